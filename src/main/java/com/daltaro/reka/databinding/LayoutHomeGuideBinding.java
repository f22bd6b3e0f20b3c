/*
 * Binds the layout_home_guide layout, giving typed references to two image views and one inner
 * LinearLayout under a LinearLayout root. Both inflate overloads end in bind, which looks up the
 * three children in order and throws on the first missing one, so a returned binding never has
 * null fields.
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

public final class LayoutHomeGuideBinding implements ViewBinding {
    public final ImageView ivClose;
    public final ImageView ivOk;
    public final LinearLayout llOpt;
    private final LinearLayout rootView;

    public LayoutHomeGuideBinding(LinearLayout rootView, ImageView ivClose, ImageView ivOk, LinearLayout llOpt) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivOk = ivOk;
        this.llOpt = llOpt;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutHomeGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true needs a non-null viewGroup, because the view is attached with addView after inflation
     * rather than by the inflater.
     */
    public static LayoutHomeGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.layout_home_guide, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is ivClose, ivOk, llOpt. If ivOk is absent, the method skips llOpt and the message
     * names ivOk.
     */
    public static LayoutHomeGuideBinding bind(View view) {
        int id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ivOk;
            ImageView ivOk = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivOk != null) {
                id = R.id.llOpt;
                LinearLayout llOpt = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llOpt != null) {
                    return new LayoutHomeGuideBinding((LinearLayout) view, ivClose, ivOk, llOpt);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
