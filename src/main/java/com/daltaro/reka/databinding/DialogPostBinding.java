/*
 * Binds the dialog_post layout: a LinearLayout root holding the FrameLayout flScan and two
 * LinearLayout children, llAi and llFoodRecord. inflate delegates to bind. bind resolves the three
 * ids in order and builds the binding only when all are found, otherwise throwing a
 * NullPointerException that names the missing one.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogPostBinding
 * 发布菜单对话框 ViewBinding
 */
public final class DialogPostBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot; it is final like every field here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flScan;

    @NonNull
    public final LinearLayout llAi;

    @NonNull
    public final LinearLayout llFoodRecord;

    public DialogPostBinding(@NonNull LinearLayout rootView,
                             @NonNull FrameLayout flScan,
                             @NonNull LinearLayout llAi,
                             @NonNull LinearLayout llFoodRecord) {
        this.rootView = rootView;
        this.flScan = flScan;
        this.llAi = llAi;
        this.llFoodRecord = llFoodRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching happens by hand below, so
        // a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flScan;
            FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
            if (flScan == null) {
                break missingId;
            }

            id = R.id.llAi;
            // The lookup matches by id only; the LinearLayout type is enforced by the cast on
            // assignment, so a view of another class under this id throws ClassCastException.
            LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
            if (llAi == null) {
                break missingId;
            }

            id = R.id.llFoodRecord;
            LinearLayout llFoodRecord = ViewBindings.findChildViewById(rootView, id);
            if (llFoodRecord == null) {
                break missingId;
            }

            return new DialogPostBinding((LinearLayout) rootView, flScan, llAi, llFoodRecord);
        }
        // id is left on the failed lookup, so the message names it, for example
        // com.daltaro.reka:id/llAi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
