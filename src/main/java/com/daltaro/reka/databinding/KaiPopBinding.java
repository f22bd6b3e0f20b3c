/*
 * Binds the kai_pop layout, whose only exposed view is its LinearLayout root. There are no child
 * lookups, so bind succeeds for any non-null LinearLayout.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.daltaro.reka.R;

public final class KaiPopBinding implements ViewBinding {
    private final LinearLayout rootView;

    public KaiPopBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static KaiPopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static KaiPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.kai_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Null is rejected before the cast with a NullPointerException naming rootView. A non-null
     * view of another type fails at the cast instead.
     */
    public static KaiPopBinding bind(View view) {
        if (view != null) {
            return new KaiPopBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
