/*
 * Binds tvCancel and tvOk from the dialog_modify_tip layout to final CustomFontTextView fields
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind looks the two ids
 * up in order and builds the binding only if both are found, otherwise throwing a
 * NullPointerException that names the missing one.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogModifyTipBinding
 * 修改提示对话框 ViewBinding
 */
public final class DialogModifyTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView tvCancel;

    @NonNull
    public final CustomFontTextView tvOk;

    /**
     * Stores the views as given; bind calls it only after both lookups returned non-null.
     */
    public DialogModifyTipBinding(@NonNull LinearLayout rootView,
                                  @NonNull CustomFontTextView tvCancel,
                                  @NonNull CustomFontTextView tvOk) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogModifyTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogModifyTipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent supplies only layout params; attaching is done below by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_modify_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModifyTipBinding bind(@NonNull View rootView) {
        int id;
        // tvCancel is searched first; if it is missing, tvOk is never looked up and the exception
        // names tvCancel.
        missingId: {
            id = R.id.tvCancel;
            CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOk;
            CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            return new DialogModifyTipBinding((LinearLayout) rootView, tvCancel, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
