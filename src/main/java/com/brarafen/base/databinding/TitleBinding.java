/*
 * Binds the title bar layout: a RelativeLayout root with left and right icon views, two
 * LinearLayout tap areas, a centre title text and left and right text views. bind looks the seven
 * children up one after another, stopping at the first absent one and throwing a
 * NullPointerException that names its ID. ActBaseBinding reuses this class for its embedded title,
 * so a missing child here also aborts binding of the whole base screen. The root is stored twice,
 * as rootView for getRoot and as rlTitle for callers.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarafen.base.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBinding implements ViewBinding {
    public final ImageView ivPublicTitleLeft;
    public final ImageView ivRight;
    public final LinearLayout llMore;
    public final LinearLayout llReturn;
    public final CustomFontTextView publicTitle;
    private final RelativeLayout rootView;
    public final RelativeLayout rlTitle;
    public final CustomFontTextView tvPublicTitleLeft;
    public final CustomFontTextView tvRight;

    public TitleBinding(RelativeLayout rootView, ImageView ivPublicTitleLeft, ImageView ivRight, LinearLayout llMore, LinearLayout llReturn, CustomFontTextView publicTitle, RelativeLayout rlTitle, CustomFontTextView tvPublicTitleLeft, CustomFontTextView tvRight) {
        this.rootView = rootView;
        this.ivPublicTitleLeft = ivPublicTitleLeft;
        this.ivRight = ivRight;
        this.llMore = llMore;
        this.llReturn = llReturn;
        this.publicTitle = publicTitle;
        this.rlTitle = rlTitle;
        this.tvPublicTitleLeft = tvPublicTitleLeft;
        this.tvRight = tvRight;
    }

    public static TitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached and attached by hand below only when attachToParent is true, which
        // then needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TitleBinding bind(View view) {
        // Each lookup first stores its ID in id, so whichever check fails leaves id naming the
        // missing view; e.g. if llMore is absent, id is R.id.llMore when the exception is built.
        int id = R.id.iv_public_title_left;
        ImageView ivPublicTitleLeft = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivPublicTitleLeft != null) {
            id = R.id.ivRight;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivRight != null) {
                id = R.id.llMore;
                LinearLayout llMore = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llMore != null) {
                    id = R.id.llReturn;
                    LinearLayout llReturn = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llReturn != null) {
                        id = R.id.public_title;
                        CustomFontTextView publicTitle = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                        if (publicTitle != null) {
                            // The root is cast here, after five children are found, so a wrong
                            // root type fails only once those lookups have passed.
                            RelativeLayout rlTitle = (RelativeLayout) view;
                            id = R.id.tv_public_title_left;
                            CustomFontTextView tvPublicTitleLeft = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                            if (tvPublicTitleLeft != null) {
                                id = R.id.tvRight;
                                CustomFontTextView tvRight = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                if (tvRight != null) {
                                    return new TitleBinding(rlTitle, ivPublicTitleLeft, ivRight, llMore, llReturn, publicTitle, rlTitle, tvPublicTitleLeft, tvRight);
                                }
                            }
                            // Reached when tv_public_title_left or tvRight is missing; both throw
                            // paths build the same message from the current id.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                        }
                    }
                }
            }
        }
        // Reached when any of the first five lookups fails, with id already set to that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
