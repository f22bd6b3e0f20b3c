/*
 * Binds the item_sport_list layout: under a RelativeLayout root sit a delete image ivDel and three
 * text views. bind searches for them in the order ivDel, tvCount, tvKaDesc, tvTitle and stops at
 * the first that is absent, throwing an exception that names it. Otherwise it returns a binding
 * holding all four plus the root. Both inflate overloads end in bind on the freshly inflated root.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemSportListBinding implements ViewBinding {

    /**
     * ImageView found by R.id.ivDel; bind casts to ImageView, so another widget type under that ID
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView ivDel;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomFontTextView tvCount;

    @NonNull
    public final CustomFontTextView tvKaDesc;

    @NonNull
    public final CustomFontTextView tvTitle;

    public ItemSportListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel, @NonNull CustomFontTextView tvCount, @NonNull CustomFontTextView tvKaDesc, @NonNull CustomFontTextView tvTitle) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvCount = tvCount;
        this.tvKaDesc = tvKaDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSportListBinding bind(@NonNull View view) {
        // The chain stops at the first null. If ivDel and tvTitle are both absent, only ivDel is
        // reported.
        int id = R.id.ivDel;
        ImageView ivDel = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivDel != null) {
            id = R.id.tvCount;
            CustomFontTextView tvCount = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvCount != null) {
                id = R.id.tvKaDesc;
                CustomFontTextView tvKaDesc = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                if (tvKaDesc != null) {
                    id = R.id.tvTitle;
                    CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root cast waits until this point, so a layout lacking a child
                        // reports the missing view even if its root is also not a RelativeLayout.
                        return new ItemSportListBinding((RelativeLayout) view, ivDel, tvCount, tvKaDesc, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSportListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attachment; the caller is responsible for placing getRoot() in a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSportListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so bind receives
        // the item root. A null viewGroup with true throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_sport_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
