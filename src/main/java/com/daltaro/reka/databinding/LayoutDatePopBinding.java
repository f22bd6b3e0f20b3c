/*
 * Binds the layout_date_pop layout, exposing four nested LinearLayouts, a RecyclerView, three text
 * views and a plain View under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which finds the nine children in field-declaration order. The binding is constructed only when
 * every child is present, so a returned binding has no null fields.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class LayoutDatePopBinding implements ViewBinding {
    public final LinearLayout llDateDialog;
    public final LinearLayout llDatePop;
    public final LinearLayout llMonth;
    public final LinearLayout llYear;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final CustomFontTextView tvMonth;
    public final CustomFontTextView tvToday;
    public final CustomFontTextView tvYear;
    /**
     * Held as a plain View, so any view type under the viewDate id is accepted without a cast.
     */
    public final View viewDate;

    public LayoutDatePopBinding(LinearLayout rootView, LinearLayout llDateDialog, LinearLayout llDatePop, LinearLayout llMonth, LinearLayout llYear, RecyclerView recyclerView, CustomFontTextView tvMonth, CustomFontTextView tvToday, CustomFontTextView tvYear, View viewDate) {
        this.rootView = rootView;
        this.llDateDialog = llDateDialog;
        this.llDatePop = llDatePop;
        this.llMonth = llMonth;
        this.llYear = llYear;
        this.recyclerView = recyclerView;
        this.tvMonth = tvMonth;
        this.tvToday = tvToday;
        this.tvYear = tvYear;
        this.viewDate = viewDate;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDatePopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the new tree detached while still using viewGroup for
     * its layout params. z then decides whether addView attaches it.
     */
    public static LayoutDatePopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.layout_date_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * viewDate is declared up front because its lookup sits inside the final if condition instead
     * of in its own nested block.
     */
    public static LayoutDatePopBinding bind(View view) {
        View viewDate;
        // id always names the child currently being looked up, so whichever check fails leaves its
        // id behind for the exception message.
        int id = R.id.llDateDialog;
        LinearLayout llDateDialog = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llDateDialog != null) {
            id = R.id.llDatePop;
            LinearLayout llDatePop = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llDatePop != null) {
                id = R.id.llMonth;
                LinearLayout llMonth = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llMonth != null) {
                    id = R.id.llYear;
                    LinearLayout llYear = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llYear != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.tvMonth;
                            CustomFontTextView tvMonth = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                            if (tvMonth != null) {
                                id = R.id.tvToday;
                                CustomFontTextView tvToday = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                if (tvToday != null) {
                                    id = R.id.tvYear;
                                    CustomFontTextView tvYear = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                    // The assignment id = R.id.viewDate happens inside the
                                    // condition only after tvYear is non-null. So a missing tvYear
                                    // still reports tvYear, and a missing viewDate reports
                                    // viewDate.
                                    if (tvYear != null && (viewDate = ViewBindings.findChildViewById(view, (id = R.id.viewDate))) != null) {
                                        return new LayoutDatePopBinding((LinearLayout) view, llDateDialog, llDatePop, llMonth, llYear, recyclerView, tvMonth, tvToday, tvYear, viewDate);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form for a readable message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
