/*
 * Binds the act_withdraw layout: a LinearLayout root with five child views held in final fields.
 * inflate builds the tree and calls bind. bind looks up the children in field order and returns a
 * binding only if all are present; otherwise it throws, naming the first one missing.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ActWithdrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView btnContactService;

    /**
     * Typed RelativeLayout; if the layout's view with this id is another class, bind fails with
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final RelativeLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomFontTextView tvTotalIncome;

    @NonNull
    public final CustomFontTextView tvWithdrawable;

    /**
     * No checks are made here. btnContactService, tvTotalIncome and tvWithdrawable share one type,
     * so misordered arguments compile but point fields at the wrong views.
     */
    public ActWithdrawBinding(@NonNull LinearLayout rootView,
            @NonNull CustomFontTextView btnContactService, @NonNull RelativeLayout llEmpty,
            @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView tvTotalIncome,
            @NonNull CustomFontTextView tvWithdrawable) {
        this.rootView = rootView;
        this.btnContactService = btnContactService;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.tvTotalIncome = tvTotalIncome;
        this.tvWithdrawable = tvWithdrawable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach true LayoutInflater would return parent, so false keeps the layout's root
        // for bind.
        View root = inflater.inflate(R.layout.act_withdraw, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWithdrawBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each miss breaks out with id on the absent view. If tvTotalIncome, the 4th of 5, is
        // missing, id stays R.id.tvTotalIncome and tvWithdrawable is never looked up.
        missingId: {
            id = R.id.btnContactService;
            CustomFontTextView btnContactService = ViewBindings.findChildViewById(rootView, id);
            if (btnContactService == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTotalIncome;
            CustomFontTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIncome == null) {
                break missingId;
            }

            id = R.id.tvWithdrawable;
            CustomFontTextView tvWithdrawable = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawable == null) {
                break missingId;
            }

            // All five views were found; the cast needs the layout's root to be a LinearLayout.
            return new ActWithdrawBinding((LinearLayout) rootView, btnContactService, llEmpty,
                    recyclerView, tvTotalIncome, tvWithdrawable);
        }
        // getResourceName yields package:id/name, so the example above ends the message in
        // id/tvTotalIncome.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
