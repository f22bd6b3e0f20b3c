/*
 * Inflates the act_report layout and keeps its LinearLayout root plus llEmptyData, a RecyclerView
 * and tvCancel in final fields. Both inflate forms end in bind, which looks up the three children
 * and builds the instance, or throws a NullPointerException naming the first one it could not
 * find.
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

public final class ActReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmptyData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomFontTextView tvCancel;

    /**
     * Fields are assigned once here; bind ensures none is null, but a direct caller of this
     * constructor must keep that rule itself.
     */
    public ActReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyData,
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
    public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated unattached so the return value is the layout root rather than the parent; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.act_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReportBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        missingId:
        {
            // Three lookups run in order llEmptyData, recyclerView, tvCancel; a layout lacking
            // only tvCancel passes the first two and breaks with id set to tvCancel.
            id = R.id.llEmptyData;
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

            // The cast relies on the act_report top element being a LinearLayout.
            return new ActReportBinding((LinearLayout) rootView, llEmptyData, recyclerView, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
