/*
 * Binds the views of the act_base layout: inflate creates the layout and hands it to bind, which
 * looks up the content frame, the nested title bar and the divider line by ID. If all are found,
 * bind wraps them in one binding; otherwise it throws, naming the first missing ID. The title
 * child is bound in turn through TitleBinding.bind, so a missing view inside the title bar makes
 * that call throw instead.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brarafen.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActBaseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout flContent;
    public final LinearLayout llParentView;
    public final TitleBinding title;
    public final View viewLine;

    public ActBaseBinding(LinearLayout rootView, FrameLayout flContent, LinearLayout llParentView, TitleBinding title, View viewLine) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.llParentView = llParentView;
        this.title = title;
        this.viewLine = viewLine;
    }

    public static ActBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the root gets
        // viewGroup's layout params but is attached only on request; passing true with a null
        // viewGroup fails at addView.
        View view = layoutInflater.inflate(R.layout.act_base, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActBaseBinding bind(View view) {
        int id = R.id.fl_content;
        FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flContent != null) {
            // The root itself is the LinearLayout, so rootView and llParentView end up as the same
            // object.
            LinearLayout llParentView = (LinearLayout) view;
            int titleId = R.id.title;
            View titleView = ViewBindings.findChildViewById(view, titleId);
            if (titleView != null) {
                TitleBinding title = TitleBinding.bind(titleView);
                int viewLineId = R.id.view_line;
                View viewLine = ViewBindings.findChildViewById(view, viewLineId);
                if (viewLine != null) {
                    return new ActBaseBinding(llParentView, flContent, llParentView, title, viewLine);
                }
                // id tracks the ID last looked up so the exception names the exact missing view,
                // e.g. a found title but absent view_line reports view_line rather than
                // fl_content.
                id = viewLineId;
            } else {
                id = titleId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
