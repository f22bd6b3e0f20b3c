/*
 * Binds the kprogresshud_hud layout, whose root is a BackgroundLayout, exposing that root twice
 * (as rootView and background) plus a container frame and two text labels. inflate builds the
 * layout and delegates to bind, which checks the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarafen.base.R;
import com.brarafen.base.views.hud.BackgroundLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KprogresshudHudBinding implements ViewBinding {
    public final BackgroundLayout background;
    public final FrameLayout container;
    public final TextView detailsLabel;
    public final TextView label;
    private final BackgroundLayout rootView;

    public KprogresshudHudBinding(BackgroundLayout rootView, BackgroundLayout background, FrameLayout container, TextView detailsLabel, TextView label) {
        this.rootView = rootView;
        this.background = background;
        this.container = container;
        this.detailsLabel = detailsLabel;
        this.label = label;
    }

    public static KprogresshudHudBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static KprogresshudHudBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, in which case
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.kprogresshud_hud, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static KprogresshudHudBinding bind(View view) {
        // Cast before any lookup, so a root that is not a BackgroundLayout fails with
        // ClassCastException rather than the missing-view message.
        BackgroundLayout background = (BackgroundLayout) view;
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            int childId = R.id.details_label;
            TextView detailsLabel = (TextView) ViewBindings.findChildViewById(view, childId);
            if (detailsLabel != null) {
                // childId is reused for the label lookup so that, on failure, whichever of
                // details_label or label was searched last is copied into id below.
                childId = R.id.label;
                TextView label = (TextView) ViewBindings.findChildViewById(view, childId);
                if (label != null) {
                    return new KprogresshudHudBinding(background, background, container, detailsLabel, label);
                }
            }
            // Reached only when container was found but a later child was missing; if container
            // itself is null, id still holds R.id.container for the message.
            id = childId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public BackgroundLayout getRoot() {
        return this.rootView;
    }
}
