/*
 * Binds the item_report layout, whose only named child is the text view tvType, under a
 * LinearLayout root. inflate creates the views from XML and passes the root to bind. bind finds
 * tvType and wraps both in a new binding, throwing with the ID's resource name when tvType is
 * absent.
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

public final class ItemReportBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView tvType;

    public ItemReportBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemReportBinding bind(@NonNull View view) {
        // findChildViewById searches only the descendants of view, so tvType must sit beneath the
        // root. The root is cast only after tvType is found, and throws ClassCastException if it
        // is not a LinearLayout.
        int id = R.id.tvType;
        CustomFontTextView tvType = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
        if (tvType != null) {
            return new ItemReportBinding((LinearLayout) view, tvType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes from the XML have no parent to build
        // LayoutParams from until the view is later added to one.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is handled by hand rather than by the inflater, so bind is given the
        // inflated root and never the parent.
        View root = layoutInflater.inflate(R.layout.item_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
