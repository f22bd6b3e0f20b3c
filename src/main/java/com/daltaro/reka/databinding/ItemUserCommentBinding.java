/*
 * Wraps the item_user_comment layout so callers reach its avatar, image, rating row and two text
 * views through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds each required child and fails fast if one is absent. bind
 * can also be called alone on a view that was inflated elsewhere. The root LinearLayout is stored
 * twice, as the private root and as the public llContent, so both refer to one object.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CircleImageView;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemUserCommentBinding implements ViewBinding {
    public final CircleImageView circleHeader;
    public final ImageView ivContent;
    /**
     * This is the same object that getRoot() returns, since bind passes the root for both
     * constructor slots.
     */
    public final LinearLayout llContent;
    public final LinearLayout ratingContainer;
    private final LinearLayout rootView;
    public final CustomFontTextView tvDesc;
    public final CustomFontTextView tvName;

    public ItemUserCommentBinding(LinearLayout rootView, CircleImageView circleHeader, ImageView ivContent, LinearLayout llContent, LinearLayout ratingContainer, CustomFontTextView tvDesc, CustomFontTextView tvName) {
        this.rootView = rootView;
        this.circleHeader = circleHeader;
        this.ivContent = ivContent;
        this.llContent = llContent;
        this.ratingContainer = ratingContainer;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemUserCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view by hand when z is true. Passing z true with a null viewGroup fails at addView.
     */
    public static ItemUserCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.item_user_comment, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup updates id before it runs, so when a child is missing, id still holds that
     * child's id and the exception names it. For example, a missing ratingContainer stops at the
     * third check and reports its resource name.
     */
    public static ItemUserCommentBinding bind(View view) {
        int id = R.id.circleHeader;
        CircleImageView circleHeader = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (circleHeader != null) {
            id = R.id.ivContent;
            ImageView ivContent = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivContent != null) {
                // the root layout doubles as llContent
                LinearLayout llContent = (LinearLayout) view;
                id = R.id.ratingContainer;
                LinearLayout ratingContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (ratingContainer != null) {
                    id = R.id.tvDesc;
                    CustomFontTextView tvDesc = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvDesc != null) {
                        id = R.id.tvName;
                        CustomFontTextView tvName = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            return new ItemUserCommentBinding(llContent, circleHeader, ivContent, llContent, ratingContainer, tvDesc, tvName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
