/*
 * Binds the layout_identifying_code layout, a RelativeLayout root holding a LinearLayout container
 * and a PwdEditText. inflate creates the view tree and passes it to bind, which requires both
 * children and otherwise throws a NullPointerException naming the resource of the first absent
 * one.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarafen.base.R;
import com.brarafen.base.views.verificationcodeview.PwdEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutIdentifyingCodeBinding implements ViewBinding {
    public final LinearLayout containerEt;
    public final PwdEditText et;
    private final RelativeLayout rootView;

    public LayoutIdentifyingCodeBinding(RelativeLayout rootView, LinearLayout containerEt, PwdEditText et) {
        this.rootView = rootView;
        this.containerEt = containerEt;
        this.et = et;
    }

    public static LayoutIdentifyingCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutIdentifyingCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, then attached explicitly if asked, which needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.layout_identifying_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LayoutIdentifyingCodeBinding bind(View view) {
        int id = R.id.container_et;
        LinearLayout containerEt = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (containerEt != null) {
            // Overwriting id before the second lookup makes the thrown message name et, not
            // container_et, when only the edit text is missing.
            id = R.id.et;
            PwdEditText et = (PwdEditText) ViewBindings.findChildViewById(view, id);
            if (et != null) {
                // The root is cast only after both children are found, so a root of the wrong type
                // surfaces here as a ClassCastException.
                return new LayoutIdentifyingCodeBinding((RelativeLayout) view, containerEt, et);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
