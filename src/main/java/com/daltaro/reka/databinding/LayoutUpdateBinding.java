/*
 * Binds the layout_update layout, giving typed access to a close icon and three text views for the
 * update action, its description and a version label under a LinearLayout root. inflate builds the
 * tree, optionally attaches it, and defers to bind. bind finds the four children in order and
 * builds the binding only when all exist.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class LayoutUpdateBinding implements ViewBinding {
    public final ImageView ivClose;
    private final LinearLayout rootView;
    public final CustomFontTextView tvUpdate;
    public final CustomFontTextView tvUpdateDesc;
    public final CustomFontTextView tvVersion;

    public LayoutUpdateBinding(LinearLayout rootView, ImageView ivClose, CustomFontTextView tvUpdate, CustomFontTextView tvUpdateDesc, CustomFontTextView tvVersion) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvUpdate = tvUpdate;
        this.tvUpdateDesc = tvUpdateDesc;
        this.tvVersion = tvVersion;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root's own layout_ attributes are not turned into layout params at
     * inflation.
     */
    public static LayoutUpdateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.layout_update, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The four lookups run ivClose, tvUpdate, tvUpdateDesc, tvVersion. id tracks the current one
     * so the thrown message names the first missing view.
     */
    public static LayoutUpdateBinding bind(View view) {
        int id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.tvUpdate;
            CustomFontTextView tvUpdate = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvUpdate != null) {
                id = R.id.tvUpdateDesc;
                CustomFontTextView tvUpdateDesc = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                if (tvUpdateDesc != null) {
                    id = R.id.tvVersion;
                    CustomFontTextView tvVersion = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvVersion != null) {
                        // The root is cast to LinearLayout here, matching the type getRoot
                        // returns.
                        return new LayoutUpdateBinding((LinearLayout) view, ivClose, tvUpdate, tvUpdateDesc, tvVersion);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
