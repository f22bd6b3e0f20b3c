/*
 * Gives typed access to the six child views of the dialog_edit_info layout, among them an
 * EditText, a FrameLayout and a CircleImageView, under a LinearLayout root. The inflate overloads
 * build the tree and delegate to bind. bind looks each child up in a fixed order and returns a
 * binding only when all six exist. The first absent one is reported by resource name in a
 * NullPointerException.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogEditInfoBinding
 * 编辑个人信息对话框 ViewBinding
 */
public final class DialogEditInfoBinding implements ViewBinding {
    /**
     * Private, so the root is reachable only through getRoot; like every field here it is final
     * and never changes after construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final FrameLayout flHeader;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSave;

    public DialogEditInfoBinding(@NonNull LinearLayout rootView,
                                 @NonNull EditText etNickname,
                                 @NonNull FrameLayout flHeader,
                                 @NonNull CircleImageView ivAvatar,
                                 @NonNull ImageView ivCamera,
                                 @NonNull ImageView ivClose,
                                 @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.flHeader = flHeader;
        this.ivAvatar = ivAvatar;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated without container layout params
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attaching is never delegated to the inflater; the root is added by hand instead, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etNickname;
            EditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.flHeader;
            FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // The generic lookup is cast to the declared CircleImageView on assignment, so a view
            // of another class under this id throws ClassCastException here rather than taking the
            // missing-view path.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; a root that is not a LinearLayout fails
            // this cast.
            return new DialogEditInfoBinding((LinearLayout) rootView, etNickname, flHeader,
                    ivAvatar, ivCamera, ivClose, tvSave);
        }
        // id still holds the failed lookup; getResourceName turns it into a readable
        // package:type/entry name such as com.daltaro.reka:id/tvSave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
