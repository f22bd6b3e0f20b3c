/*
 * Wraps the views of the dialog_delete_student layout in typed final fields so callers skip
 * repeated id lookups. Both inflate overloads build the tree and pass its root to bind. bind finds
 * the three child views in order and constructs the holder only if all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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
 * DialogDeleteStudentBinding
 * 删除学生确认对话框 ViewBinding
 */
public final class DialogDeleteStudentBinding implements ViewBinding {
    /**
     * Root of the bound tree, reached by callers only through getRoot, which returns it with its
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView tvCancel;

    @NonNull
    public final CustomFontTextView tvMessage;

    @NonNull
    public final CustomFontTextView tvOk;

    public DialogDeleteStudentBinding(@NonNull LinearLayout rootView,
                                      @NonNull CustomFontTextView tvCancel,
                                      @NonNull CustomFontTextView tvMessage,
                                      @NonNull CustomFontTextView tvOk) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteStudentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root; attaching is done by
        // hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_delete_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteStudentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before its null check, so breaking out leaves id on the first view
        // not found; if tvMessage and tvOk are both absent, the exception names tvMessage and tvOk
        // is never searched.
        missingId: {
            id = R.id.tvCancel;
            CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvOk;
            CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            return new DialogDeleteStudentBinding((LinearLayout) rootView, tvCancel, tvMessage, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
