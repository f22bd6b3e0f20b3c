/*
 * Binds item_sport_type_item: a RelativeLayout root with an add image ivAdd and three text views.
 * bind looks the children up in the order ivAdd, tvKcai, tvTime, tvTitle and throws naming the
 * first one absent. inflate builds the layout from XML and then calls bind. The root is handed to
 * the constructor twice, once as rootView and once as rlContent.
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

public final class ItemSportTypeItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivAdd;

    /**
     * Same object as the root; bind passes rootView for this parameter too.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomFontTextView tvKcai;

    @NonNull
    public final CustomFontTextView tvTime;

    @NonNull
    public final CustomFontTextView tvTitle;

    public ItemSportTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd, @NonNull RelativeLayout rlContent, @NonNull CustomFontTextView tvKcai, @NonNull CustomFontTextView tvTime, @NonNull CustomFontTextView tvTitle) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.rlContent = rlContent;
        this.tvKcai = tvKcai;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSportTypeItemBinding bind(@NonNull View view) {
        // ivAdd is searched first, so its absence is reported before anything else is checked.
        int id = R.id.ivAdd;
        ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivAdd != null) {
            // The root cast happens only after ivAdd is found. A layout without ivAdd reports that
            // view, while one that has it but a non-RelativeLayout root fails here with
            // ClassCastException.
            RelativeLayout rootView = (RelativeLayout) view;
            id = R.id.tvKcai;
            CustomFontTextView tvKcai = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvKcai != null) {
                id = R.id.tvTime;
                CustomFontTextView tvTime = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                if (tvTime != null) {
                    id = R.id.tvTitle;
                    CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root fills both the rootView and rlContent parameters, which sit on
                        // either side of ivAdd in the constructor.
                        return new ItemSportTypeItemBinding(rootView, ivAdd, rootView, tvKcai, tvTime, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSportTypeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment; the caller adds getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSportTypeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the item root for bind;
        // attachment, if requested, is done by addView, which throws on a null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_sport_type_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
