/*
 * Binds the item_scan_food layout: a LinearLayout root holding a seek bar, a nested llModify
 * layout and five text views. inflate builds the views from XML and passes the root to bind. bind
 * looks up the seven children in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first one missing. The root itself is exposed twice, through
 * getRoot() and through llContent.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemScanFoodBinding implements ViewBinding {

    /**
     * Not looked up by ID: bind passes the root LinearLayout here, so llContent and getRoot() are
     * the same object.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * A nested LinearLayout found by R.id.llModify; it is the first child bind searches for.
     */
    @NonNull
    public final LinearLayout llModify;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final CustomFontTextView tvAccessory;

    @NonNull
    public final CustomFontTextView tvKcai;

    @NonNull
    public final CustomFontTextView tvProgress;

    @NonNull
    public final CustomFontTextView tvTitle;

    @NonNull
    public final CustomFontTextView tvWeight;

    @NonNull
    private final LinearLayout rootView;

    public ItemScanFoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull LinearLayout llModify, @NonNull SeekBar seekBar, @NonNull CustomFontTextView tvAccessory, @NonNull CustomFontTextView tvKcai, @NonNull CustomFontTextView tvProgress, @NonNull CustomFontTextView tvTitle, @NonNull CustomFontTextView tvWeight) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llModify = llModify;
        this.seekBar = seekBar;
        this.tvAccessory = tvAccessory;
        this.tvKcai = tvKcai;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static ItemScanFoodBinding bind(@NonNull View view) {
        // Cast first, so a layout whose root is not a LinearLayout fails with ClassCastException
        // before any child lookup.
        LinearLayout rootView = (LinearLayout) view;
        // Each step sets id before searching. For example, if seekBar is present but tvAccessory
        // is not, id still holds R.id.tvAccessory when the chain falls through, and the message
        // names that view.
        int id = R.id.llModify;
        LinearLayout llModify = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llModify != null) {
            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBar != null) {
                id = R.id.tvAccessory;
                CustomFontTextView tvAccessory = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                if (tvAccessory != null) {
                    id = R.id.tvKcai;
                    CustomFontTextView tvKcai = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvKcai != null) {
                        id = R.id.tvProgress;
                        CustomFontTextView tvProgress = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                        if (tvProgress != null) {
                            id = R.id.tvTitle;
                            CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                id = R.id.tvWeight;
                                CustomFontTextView tvWeight = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                if (tvWeight != null) {
                                    return new ItemScanFoodBinding(rootView, rootView, llModify, seekBar, tvAccessory, tvKcai, tvProgress, tvTitle, tvWeight);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID back into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemScanFoodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // One-argument form: no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScanFoodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterward, so bind always receives
        // the layout root rather than the parent. A true flag with a null viewGroup throws
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_scan_food, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
