/*
 * Binds the layout_kg_number layout: a RelativeLayout root with two CustomFontTextView children,
 * tv_kg and tv_scale. inflate produces the views and bind resolves both by ID in that order,
 * throwing a NullPointerException that names the first ID it fails to find.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarafen.base.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutKgNumberBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final CustomFontTextView tvKg;
    public final CustomFontTextView tvScale;

    public LayoutKgNumberBinding(RelativeLayout rootView, CustomFontTextView tvKg, CustomFontTextView tvScale) {
        this.rootView = rootView;
        this.tvKg = tvKg;
        this.tvScale = tvScale;
    }

    public static LayoutKgNumberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutKgNumberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attached only by the explicit addView below, so a null viewGroup is accepted unless
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.layout_kg_number, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LayoutKgNumberBinding bind(View view) {
        int id = R.id.tv_kg;
        CustomFontTextView tvKg = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
        if (tvKg != null) {
            // id is updated before each lookup so the exception message matches the view that was
            // actually missing, e.g. tv_scale when tv_kg exists.
            id = R.id.tv_scale;
            CustomFontTextView tvScale = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvScale != null) {
                // The root cast comes last, after both text views have been found.
                return new LayoutKgNumberBinding((RelativeLayout) view, tvKg, tvScale);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
