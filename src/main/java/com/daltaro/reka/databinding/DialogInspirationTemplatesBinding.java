/*
 * Binds the dialog_inspiration_templates layout: a LinearLayout root holding ivClose, the
 * RecyclerView rvInspirationTemplates and tvFillText. inflate builds the tree and delegates to
 * bind. bind resolves the three ids in order and creates the binding only if all exist. The views
 * are held in final fields, so they never change after construction.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.BoldCustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogInspirationTemplatesBinding
 * 灵感模板对话框 ViewBinding
 */
public final class DialogInspirationTemplatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The RecyclerView is bound as found; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvInspirationTemplates;

    @NonNull
    public final BoldCustomFontTextView tvFillText;

    public DialogInspirationTemplatesBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView ivClose,
                                             @NonNull RecyclerView rvInspirationTemplates,
                                             @NonNull BoldCustomFontTextView tvFillText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvInspirationTemplates = rvInspirationTemplates;
        this.tvFillText = tvFillText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInspirationTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInspirationTemplatesBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Attaching is done by hand after inflating, so the same bind call serves both cases;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_inspiration_templates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInspirationTemplatesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvInspirationTemplates;
            // The lookup matches by id only; assigning to RecyclerView casts the result, so a view
            // of another class under this id throws ClassCastException instead of reaching the
            // missing-view path.
            RecyclerView rvInspirationTemplates = ViewBindings.findChildViewById(rootView, id);
            if (rvInspirationTemplates == null) {
                break missingId;
            }

            id = R.id.tvFillText;
            BoldCustomFontTextView tvFillText = ViewBindings.findChildViewById(rootView, id);
            if (tvFillText == null) {
                break missingId;
            }

            return new DialogInspirationTemplatesBinding((LinearLayout) rootView, ivClose,
                    rvInspirationTemplates, tvFillText);
        }
        // id is left on the failed lookup, so the message carries that view's resource name, such
        // as com.daltaro.reka:id/tvFillText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
