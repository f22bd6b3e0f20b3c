/*
 * Binds the visitor_waring_pop layout, a LinearLayout holding a close icon, a close text, a title,
 * a visitor text and a tvAgreen text. Both inflate overloads pass the inflated root to bind. bind
 * checks the five children one after another and builds the binding only when each is present. The
 * first missing one is reported by its resource name.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorWaringPopBinding implements ViewBinding {
    public final ImageView ivClose;
    private final LinearLayout rootView;
    public final CustomFontTextView tvAgreen;
    public final TextView tvClose;
    public final CustomFontTextView tvTitle;
    public final TextView tvVisitor;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public VisitorWaringPopBinding(LinearLayout rootView, ImageView ivClose, CustomFontTextView tvAgreen, TextView tvClose, CustomFontTextView tvTitle, TextView tvVisitor) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAgreen = tvAgreen;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
        this.tvVisitor = tvVisitor;
    }

    public static VisitorWaringPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VisitorWaringPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent's layout parameters apply, then added by
        // hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.visitor_waring_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VisitorWaringPopBinding bind(View rootView) {
        // id tracks the ID of the lookup in progress; for example, with ivClose, tvAgreen and
        // tvClose found but tvTitle absent, id is R.id.tvTitle and that name goes into the
        // message.
        int id;
        // Lookups run in field order, and each one runs only after the previous one has succeeded.
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (ivClose != null) {
            id = R.id.tvAgreen;
            CustomFontTextView tvAgreen = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvAgreen);
            if (tvAgreen != null) {
                id = R.id.tvClose;
                TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvClose);
                if (tvClose != null) {
                    id = R.id.tvTitle;
                    CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (tvTitle != null) {
                        id = R.id.tvVisitor;
                        TextView tvVisitor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVisitor);
                        if (tvVisitor != null) {
                            // The casts here and in the lookups mean a view of an unexpected type
                            // fails with a ClassCastException rather than this method's
                            // missing-view exception.
                            return new VisitorWaringPopBinding((LinearLayout) rootView, ivClose, tvAgreen, tvClose, tvTitle, tvVisitor);
                        }
                    }
                }
            }
        } else {
            id = R.id.ivClose;
        }
        // Reached only when one of the lookups returned null; getResourceName turns the ID into
        // its resource entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
