/*
 * Binds item_sport_type: a RelativeLayout root holding an icon image, a title text view and a
 * plain View named viewline. bind checks for the three children in order and throws naming the
 * first one absent. inflate creates the layout from XML and calls bind on its root. The root is
 * exposed both through getRoot() and through rlContent.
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

public final class ItemSportTypeBinding implements ViewBinding {

    /**
     * Same object as the root: bind passes rootView for both constructor parameters.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Despite the tv prefix this is an ImageView, and bind casts it as one.
     */
    @NonNull
    public final ImageView tvIcon;

    @NonNull
    public final CustomFontTextView tvTitle;

    /**
     * Typed only as View, so bind makes no cast and accepts any widget with R.id.viewline.
     */
    @NonNull
    public final View viewline;

    public ItemSportTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent, @NonNull ImageView tvIcon, @NonNull CustomFontTextView tvTitle, @NonNull View viewline) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.tvIcon = tvIcon;
        this.tvTitle = tvTitle;
        this.viewline = viewline;
    }

    @NonNull
    public static ItemSportTypeBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a non-RelativeLayout root fails with
        // ClassCastException first.
        RelativeLayout rootView = (RelativeLayout) view;
        // Lookups run tvIcon, tvTitle, viewline; id holds the one being searched, so the exception
        // names the first that returned null.
        int id = R.id.tvIcon;
        ImageView tvIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (tvIcon != null) {
            id = R.id.tvTitle;
            CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                id = R.id.viewline;
                View viewline = ViewBindings.findChildViewById(view, id);
                if (viewline != null) {
                    return new ItemSportTypeBinding(rootView, rootView, tvIcon, tvTitle, viewline);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSportTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSportTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is done by hand after inflating with false, so bind always gets the item
        // root; attachToParent true with a null viewGroup throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_sport_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
