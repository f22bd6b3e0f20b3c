/*
 * Binds the layout_share_food_card layout, exposing a food image, two inner LinearLayouts and six
 * text views for meal type, nutrient values, total and a share label. The inflate overloads
 * produce the tree and pass it to bind, which walks the nine children in alphabetical order of
 * their field names, nesting each check inside the previous one. Only when all nine are found does
 * it call the ten-argument constructor with the root first. Any gap ends in a NullPointerException
 * naming the missing id.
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
import com.brarafen.base.views.CustomFontTextView;

public final class LayoutShareFoodCardBinding implements ViewBinding {
    public final ImageView ivFoodImage;
    public final LinearLayout llClose;
    public final LinearLayout llShareContent;
    private final LinearLayout rootView;
    public final CustomFontTextView tvCarbohydrate;
    public final CustomFontTextView tvFat;
    public final CustomFontTextView tvMealType;
    public final CustomFontTextView tvProtein;
    public final CustomFontTextView tvShareRecord;
    public final CustomFontTextView tvTotalHeat;

    /**
     * Arguments are stored as given with no checks. bind is the path that guarantees none are
     * null.
     */
    public LayoutShareFoodCardBinding(LinearLayout rootView, ImageView ivFoodImage, LinearLayout llClose, LinearLayout llShareContent, CustomFontTextView tvCarbohydrate, CustomFontTextView tvFat, CustomFontTextView tvMealType, CustomFontTextView tvProtein, CustomFontTextView tvShareRecord, CustomFontTextView tvTotalHeat) {
        this.rootView = rootView;
        this.ivFoodImage = ivFoodImage;
        this.llClose = llClose;
        this.llShareContent = llShareContent;
        this.tvCarbohydrate = tvCarbohydrate;
        this.tvFat = tvFat;
        this.tvMealType = tvMealType;
        this.tvProtein = tvProtein;
        this.tvShareRecord = tvShareRecord;
        this.tvTotalHeat = tvTotalHeat;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutShareFoodCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView when z is true lets the binding
     * be built from the inflated root itself. Attaching through the inflater would instead return
     * the parent.
     */
    public static LayoutShareFoodCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.layout_share_food_card, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if guards one child, and id is set before every lookup. On failure it holds the
     * first id that was not found, for example tvFat when the image, both layouts and
     * tvCarbohydrate exist.
     */
    public static LayoutShareFoodCardBinding bind(View view) {
        int id = R.id.ivFoodImage;
        ImageView ivFoodImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivFoodImage != null) {
            id = R.id.llClose;
            LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llClose != null) {
                id = R.id.llShareContent;
                LinearLayout llShareContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llShareContent != null) {
                    id = R.id.tvCarbohydrate;
                    CustomFontTextView tvCarbohydrate = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvCarbohydrate != null) {
                        id = R.id.tvFat;
                        CustomFontTextView tvFat = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                        if (tvFat != null) {
                            id = R.id.tvMealType;
                            CustomFontTextView tvMealType = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                            if (tvMealType != null) {
                                id = R.id.tvProtein;
                                CustomFontTextView tvProtein = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                if (tvProtein != null) {
                                    id = R.id.tvShareRecord;
                                    CustomFontTextView tvShareRecord = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvShareRecord != null) {
                                        id = R.id.tvTotalHeat;
                                        CustomFontTextView tvTotalHeat = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTotalHeat != null) {
                                            // The cast requires the root to be a LinearLayout. Any
                                            // other root type throws ClassCastException here even
                                            // after all children were found.
                                            return new LayoutShareFoodCardBinding((LinearLayout) view, ivFoodImage, llClose, llShareContent, tvCarbohydrate, tvFat, tvMealType, tvProtein, tvShareRecord, tvTotalHeat);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, since every successful path returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
