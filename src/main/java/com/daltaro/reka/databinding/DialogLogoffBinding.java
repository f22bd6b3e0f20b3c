/*
 * Binds tvCancel and tvOk from the dialog_logoff layout to final CustomFontTextView fields under a
 * LinearLayout root. inflate delegates to bind. bind looks the two ids up in order and throws a
 * NullPointerException with the first missing id's resource name.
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
 * DialogLogoffBinding
 * 注销确认对话框 ViewBinding
 */
public final class DialogLogoffBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView tvCancel;

    @NonNull
    public final CustomFontTextView tvOk;

    /**
     * Takes the views without checking them; bind only calls it after finding every view in the
     * same tree.
     */
    public DialogLogoffBinding(@NonNull LinearLayout rootView,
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
    public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent only supplies layout params here; attaching is a separate addView call, so a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.dialog_logoff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoffBinding bind(@NonNull View rootView) {
        int id;
        // tvCancel is looked up before tvOk; if both are missing the walk stops at tvCancel and
        // the exception names it.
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

            return new DialogLogoffBinding((LinearLayout) rootView, tvCancel, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
