/*
 * Holds typed references to the views of the item_remedycase_item layout, so callers reach them
 * without repeated ID lookups. inflate builds the layout from XML and hands the new root to bind.
 * bind can also be called directly on a view already inflated from that layout. It looks up the
 * three text views under the root and throws if any is absent. The root RelativeLayout serves both
 * as getRoot() and as rlContent.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemRemedycaseItemBinding implements ViewBinding {

    /**
     * Not looked up by ID: bind passes the root here, so rlContent and getRoot() return the same
     * RelativeLayout, and changes to it apply to the whole item.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final CustomFontTextView tvKcai;

    @NonNull
    public final CustomFontTextView tvTime;

    @NonNull
    public final CustomFontTextView tvTitle;

    @NonNull
    private final RelativeLayout rootView;

    public ItemRemedycaseItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent, @NonNull CustomFontTextView tvKcai, @NonNull CustomFontTextView tvTime, @NonNull CustomFontTextView tvTitle) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.tvKcai = tvKcai;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRemedycaseItemBinding bind(@NonNull View view) {
        // The cast runs before any child lookup, so a layout whose root is not a RelativeLayout
        // fails with ClassCastException even when every child is present.
        RelativeLayout rootView = (RelativeLayout) view;
        // id is reassigned before each lookup. When a lookup returns null, the exception below
        // names that view, the first missing one in the order tvKcai, tvTime, tvTitle.
        int id = R.id.tvKcai;
        CustomFontTextView tvKcai = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
        if (tvKcai != null) {
            id = R.id.tvTime;
            CustomFontTextView tvTime = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
            if (tvTime != null) {
                id = R.id.tvTitle;
                CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new ItemRemedycaseItemBinding(rootView, rootView, tvKcai, tvTime, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemRemedycaseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRemedycaseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes can become LayoutParams, but
        // attachment is done separately below. As a result bind always receives the item root and
        // never the parent. A true attachToParent with a null viewGroup throws
        // NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.item_remedycase_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
