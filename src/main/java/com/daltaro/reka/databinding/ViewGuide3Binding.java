/*
 * Wraps the view_guide_3 layout, whose root is a LinearLayout with no child views bound. inflate
 * creates the view and passes it to bind.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGuide3Binding implements ViewBinding {
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public ViewGuide3Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ViewGuide3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewGuide3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is unattached so the parent's layout parameters still apply; attaching is done
        // by hand afterward.
        View root = inflater.inflate(R.layout.view_guide_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookups are made, so a non-null LinearLayout root is the only requirement.
     */
    public static ViewGuide3Binding bind(View rootView) {
        if (rootView != null) {
            return new ViewGuide3Binding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
