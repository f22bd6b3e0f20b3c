/*
 * Binds the item_withdraw row layout, giving typed access to its four text views for amount,
 * remark, status and time. The inflate overloads create the row and pass it to bind, which checks
 * each child in a fixed order and builds the binding only when all four are found.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemWithdrawBinding implements ViewBinding {
    public final CustomFontTextView tvAmount;
    public final CustomFontTextView tvRemark;
    public final CustomFontTextView tvStatus;
    public final CustomFontTextView tvTime;
    private final LinearLayout rootView;

    public ItemWithdrawBinding(LinearLayout rootView, CustomFontTextView tvAmount, CustomFontTextView tvRemark, CustomFontTextView tvStatus, CustomFontTextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemWithdrawBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false during inflation so layout params come from viewGroup without
     * attaching. The separate addView call attaches the row only when z is true.
     */
    public static ItemWithdrawBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.item_withdraw, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run tvAmount, tvRemark, tvStatus, tvTime. id is reassigned before each lookup so the
     * thrown message names the first one missing, e.g. tvStatus if the first two exist but it does
     * not.
     */
    public static ItemWithdrawBinding bind(View view) {
        int id = R.id.tvAmount;
        CustomFontTextView tvAmount = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
        if (tvAmount != null) {
            id = R.id.tvRemark;
            CustomFontTextView tvRemark = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvRemark != null) {
                id = R.id.tvStatus;
                CustomFontTextView tvStatus = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                if (tvStatus != null) {
                    id = R.id.tvTime;
                    CustomFontTextView tvTime = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTime != null) {
                        // The root must be a LinearLayout or this cast throws ClassCastException.
                        return new ItemWithdrawBinding((LinearLayout) view, tvAmount, tvRemark, tvStatus, tvTime);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
