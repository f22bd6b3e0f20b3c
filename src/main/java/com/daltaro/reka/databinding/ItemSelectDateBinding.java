/*
 * Binds the item_select_date layout: a LinearLayout root with an inner LinearLayout llContent and
 * a text view tvData. bind finds both children under a given view, in that order, and throws
 * naming the first absent one. inflate creates the layout from XML and delegates to bind.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemSelectDateBinding implements ViewBinding {

    /**
     * Unlike in the other item bindings, llContent here is a child found under the root by
     * R.id.llContent rather than the root itself.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView tvData;

    public ItemSelectDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull CustomFontTextView tvData) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvData = tvData;
    }

    @NonNull
    public static ItemSelectDateBinding bind(@NonNull View view) {
        // id tracks the view being searched, so a failure reports llContent if it is absent, and
        // tvData otherwise.
        int id = R.id.llContent;
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llContent != null) {
            id = R.id.tvData;
            CustomFontTextView tvData = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvData != null) {
                // The root is cast only after both children are found; a root that is not a
                // LinearLayout throws ClassCastException here.
                return new ItemSelectDateBinding((LinearLayout) view, llContent, tvData);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSelectDateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectDateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachment happens below so that bind gets the
        // item root, and a null viewGroup with attachToParent true throws at addView.
        View root = layoutInflater.inflate(R.layout.item_select_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
