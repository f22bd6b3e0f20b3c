/*
 * Binds the layout_discount layout, whose one required child is the tvDiscount text view. inflate
 * creates the tree and hands it to bind. bind also works on a view inflated by other code, as long
 * as its root is a LinearLayout containing tvDiscount.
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

public final class LayoutDiscountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CustomFontTextView tvDiscount;

    public LayoutDiscountBinding(LinearLayout rootView, CustomFontTextView tvDiscount) {
        this.rootView = rootView;
        this.tvDiscount = tvDiscount;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDiscountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDiscountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.layout_discount, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, the exception can only name tvDiscount. A missing child gives a
     * NullPointerException rather than a binding with a null field.
     */
    public static LayoutDiscountBinding bind(View view) {
        int id = R.id.tvDiscount;
        CustomFontTextView tvDiscount = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
        if (tvDiscount != null) {
            return new LayoutDiscountBinding((LinearLayout) view, tvDiscount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
