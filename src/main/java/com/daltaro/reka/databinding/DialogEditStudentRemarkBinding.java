/*
 * Binds the two child views of the dialog_edit_student_remark layout, an EditText and an
 * ImageView, under a LinearLayout root. Inflating delegates to bind, which checks etRemark first
 * and ivClose second and builds the holder only when both are found.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogEditStudentRemarkBinding
 * 编辑学生备注对话框 ViewBinding
 */
public final class DialogEditStudentRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivClose;

    public DialogEditStudentRemarkBinding(@NonNull LinearLayout rootView,
                                          @NonNull EditText etRemark,
                                          @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditStudentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditStudentRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates with attachToParent false and attaches by hand afterwards, so the same bind
        // path serves attached and detached roots; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_edit_student_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditStudentRemarkBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error code with id naming
        // that view; if etRemark is missing, ivClose is never searched.
        missingId: {
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new DialogEditStudentRemarkBinding((LinearLayout) rootView, etRemark, ivClose);
        }
        // Builds the message from the resource name rather than the raw int, e.g.
        // com.daltaro.reka:id/etRemark, before throwing NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
