/*
 * Holds ivClose, tvAlbum and tvCamera from the dialog_image_picker layout, with the LinearLayout
 * root kept private behind getRoot. Both inflate overloads end in bind. bind resolves the three
 * ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.BoldCustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogImagePickerBinding
 * 图片选择对话框 ViewBinding
 */
public final class DialogImagePickerBinding implements ViewBinding {
    /**
     * Private, so the only access is getRoot, typed as LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final BoldCustomFontTextView tvAlbum;

    @NonNull
    public final BoldCustomFontTextView tvCamera;

    public DialogImagePickerBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView ivClose,
                                    @NonNull BoldCustomFontTextView tvAlbum,
                                    @NonNull BoldCustomFontTextView tvCamera) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is used only for the root's layout params; attaching happens below by
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImagePickerBinding bind(@NonNull View rootView) {
        int id;
        // ivClose is checked first; if it is absent neither tvAlbum nor tvCamera is looked up and
        // the exception names ivClose.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvAlbum;
            BoldCustomFontTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tvCamera;
            BoldCustomFontTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            // Runs only when all three lookups succeeded; a root of any class other than
            // LinearLayout throws ClassCastException here.
            return new DialogImagePickerBinding((LinearLayout) rootView, ivClose, tvAlbum, tvCamera);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
