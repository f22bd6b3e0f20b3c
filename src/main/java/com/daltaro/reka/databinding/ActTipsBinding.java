/*
 * Binds the act_tips layout, whose root is a LinearLayout. inflate builds the tree, and bind
 * resolves llEmptyData, recyclerView and tvCancel into final fields. bind throws if any of them is
 * absent, so callers never get a half-filled binding.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ActTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmptyData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomFontTextView tvCancel;

    public ActTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyData,
            @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView tvCancel) {
        this.rootView = rootView;
        this.llEmptyData = llEmptyData;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is built without container layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTipsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.llEmptyData;
            // findChildViewById searches the views below the root, not the root itself, and finds
            // nothing when the root is not a ViewGroup. Such a root therefore fails at this first
            // check, with llEmptyData named in the message.
            LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyData == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // All three children were found; the cast requires the layout's root to be a
            // LinearLayout.
            return new ActTipsBinding((LinearLayout) rootView, llEmptyData, recyclerView, tvCancel);
        }
        // getResourceName gives the full name in package:id/name form, so a missing tvCancel
        // produces a message ending in id/tvCancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
