/*
 * Wraps the select_date_pop_month layout, a LinearLayout root holding one RecyclerView. Both
 * inflate overloads end in bind, which finds the list by ID and builds the binding, so a binding
 * made through them holds a found list.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectDatePopMonthBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public SelectDatePopMonthBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static SelectDatePopMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectDatePopMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent can still supply layout parameters, then
        // it is added by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.select_date_pop_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectDatePopMonthBinding bind(View rootView) {
        // The lookup searches the whole tree under rootView; a missing list ends in the exception
        // below, whose message names the missing ID's resource entry.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            return new SelectDatePopMonthBinding((LinearLayout) rootView, recyclerView);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.recyclerView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
