/*
 * Binds the lucky_pop layout, whose root is a FrameLayout holding two image views, two
 * LinearLayouts, a count text view and a WheelSurfView. The inflate overloads create and
 * optionally attach the tree, then bind finds the six children in order and builds the binding
 * only when all are found. Unlike the other bindings here, the root type is FrameLayout, so
 * getRoot returns a FrameLayout and bind casts to it.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.wheelsruflibrary.view.WheelSurfView;

public final class LuckyPopBinding implements ViewBinding {
    public final ImageView ivClose;
    public final ImageView ivGif;
    public final LinearLayout llGift;
    public final LinearLayout llStart;
    private final FrameLayout rootView;
    public final CustomFontTextView tvCount;
    /**
     * Typed as WheelSurfView so callers can use its own methods without casting.
     */
    public final WheelSurfView wheelSurfView;

    public LuckyPopBinding(FrameLayout rootView, ImageView ivClose, ImageView ivGif, LinearLayout llGift, LinearLayout llStart, CustomFontTextView tvCount, WheelSurfView wheelSurfView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGif = ivGif;
        this.llGift = llGift;
        this.llStart = llStart;
        this.tvCount = tvCount;
        this.wheelSurfView = wheelSurfView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LuckyPopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation uses viewGroup only for layout params. Attachment happens through addView when z
     * is true, which needs a non-null viewGroup.
     */
    public static LuckyPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.lucky_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The chain checks ivClose, ivGif, llGift, llStart, tvCount, then wheelSurfView. If only
     * wheelSurfView is missing, all five earlier checks pass and the message names wheelSurfView.
     */
    public static LuckyPopBinding bind(View view) {
        int id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ivGif;
            ImageView ivGif = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivGif != null) {
                id = R.id.llGift;
                LinearLayout llGift = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llGift != null) {
                    id = R.id.llStart;
                    LinearLayout llStart = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llStart != null) {
                        id = R.id.tvCount;
                        CustomFontTextView tvCount = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                        if (tvCount != null) {
                            id = R.id.wheelSurfView;
                            WheelSurfView wheelSurfView = (WheelSurfView) ViewBindings.findChildViewById(view, id);
                            if (wheelSurfView != null) {
                                // A root that is not a FrameLayout fails here with
                                // ClassCastException, after all lookups succeed.
                                return new LuckyPopBinding((FrameLayout) view, ivClose, ivGif, llGift, llStart, tvCount, wheelSurfView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
