/*
 * Binds the tip_opt_dialog layout, a LinearLayout holding three custom-font text views for cancel,
 * OK and status. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child in a fixed order and returns a binding only when all three are found.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TipOptDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CustomFontTextView tvCancel;
    public final CustomFontTextView tvOk;
    public final CustomFontTextView tvStatus;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public TipOptDialogBinding(LinearLayout rootView, CustomFontTextView tvCancel, CustomFontTextView tvOk, CustomFontTextView tvStatus) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvStatus = tvStatus;
    }

    public static TipOptDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TipOptDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so the parent's layout parameters apply, then
        // attached by hand; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.tip_opt_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TipOptDialogBinding bind(View rootView) {
        // id holds the ID being looked up, so a failed lookup names the first missing view; for
        // example, if tvCancel and tvOk are found but tvStatus is not, id is R.id.tvStatus when
        // the exception is thrown.
        int id;
        CustomFontTextView tvCancel = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
        if (tvCancel != null) {
            id = R.id.tvOk;
            CustomFontTextView tvOk = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvOk);
            if (tvOk != null) {
                id = R.id.tvStatus;
                CustomFontTextView tvStatus = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus);
                if (tvStatus != null) {
                    // rootView is cast to LinearLayout, so a root of any other type fails here
                    // with a ClassCastException.
                    return new TipOptDialogBinding((LinearLayout) rootView, tvCancel, tvOk, tvStatus);
                }
            }
        } else {
            id = R.id.tvCancel;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
