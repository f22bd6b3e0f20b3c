/*
 * Binds the seventeen child views of the dialog_manual_food_input layout under a LinearLayout
 * root: ivClose, a NineNumericKeyboardView, the LinearLayout llType, thirteen CustomFontTextView
 * fields and the plain View viewTip. Both inflate overloads delegate to bind. bind resolves the
 * ids one by one in the fixed order below and constructs the binding only after every lookup
 * succeeds. Any absent id stops the walk and is reported by resource name in a
 * NullPointerException, so a layout that lacks one of these views fails at bind rather than later.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.NineNumericKeyboardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DialogManualFoodInputBinding
 * 手动输入食物对话框 ViewBinding
 */
public final class DialogManualFoodInputBinding implements ViewBinding {
    /**
     * Private root of the bound tree, exposed only through getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as NineNumericKeyboardView, so the lookup in bind casts to it; a different view class
     * under R.id.keyboardView throws ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final NineNumericKeyboardView keyboardView;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final CustomFontTextView tvCalories;

    @NonNull
    public final CustomFontTextView tvCarbohydrate;

    @NonNull
    public final CustomFontTextView tvFat;

    @NonNull
    public final CustomFontTextView tvFoodName;

    @NonNull
    public final CustomFontTextView tvHeatTag;

    @NonNull
    public final CustomFontTextView tvMealType;

    @NonNull
    public final CustomFontTextView tvProtein;

    @NonNull
    public final CustomFontTextView tvSave;

    @NonNull
    public final CustomFontTextView tvUnit;

    @NonNull
    public final CustomFontTextView tvUnitFen;

    @NonNull
    public final CustomFontTextView tvUnitGram;

    @NonNull
    public final CustomFontTextView tvUnitHint;

    @NonNull
    public final CustomFontTextView tvWeight;

    /**
     * Held only as View, so a view of any class under R.id.viewTip satisfies bind, and callers get
     * no type-specific methods from this field.
     */
    @NonNull
    public final View viewTip;

    /**
     * Stores the seventeen views without checking them; its parameter order must match the
     * argument list in bind, and since thirteen parameters share the CustomFontTextView type,
     * swapped arguments would still compile but bind views to the wrong fields.
     */
    public DialogManualFoodInputBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivClose,
                                        @NonNull NineNumericKeyboardView keyboardView,
                                        @NonNull LinearLayout llType,
                                        @NonNull CustomFontTextView tvCalories,
                                        @NonNull CustomFontTextView tvCarbohydrate,
                                        @NonNull CustomFontTextView tvFat,
                                        @NonNull CustomFontTextView tvFoodName,
                                        @NonNull CustomFontTextView tvHeatTag,
                                        @NonNull CustomFontTextView tvMealType,
                                        @NonNull CustomFontTextView tvProtein,
                                        @NonNull CustomFontTextView tvSave,
                                        @NonNull CustomFontTextView tvUnit,
                                        @NonNull CustomFontTextView tvUnitFen,
                                        @NonNull CustomFontTextView tvUnitGram,
                                        @NonNull CustomFontTextView tvUnitHint,
                                        @NonNull CustomFontTextView tvWeight,
                                        @NonNull View viewTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.keyboardView = keyboardView;
        this.llType = llType;
        this.tvCalories = tvCalories;
        this.tvCarbohydrate = tvCarbohydrate;
        this.tvFat = tvFat;
        this.tvFoodName = tvFoodName;
        this.tvHeatTag = tvHeatTag;
        this.tvMealType = tvMealType;
        this.tvProtein = tvProtein;
        this.tvSave = tvSave;
        this.tvUnit = tvUnit;
        this.tvUnitFen = tvUnitFen;
        this.tvUnitGram = tvUnitGram;
        this.tvUnitHint = tvUnitHint;
        this.tvWeight = tvWeight;
        this.viewTip = viewTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogManualFoodInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManualFoodInputBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is left to the addView call below rather than the inflater, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_manual_food_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManualFoodInputBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order, and each sets id before its null check. If both tvFat
        // and tvWeight were absent, the walk stops at tvFat, the eleven later lookups never run,
        // and the message names tvFat.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.keyboardView;
            NineNumericKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tvCalories;
            CustomFontTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }

            id = R.id.tvCarbohydrate;
            CustomFontTextView tvCarbohydrate = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbohydrate == null) {
                break missingId;
            }

            id = R.id.tvFat;
            CustomFontTextView tvFat = ViewBindings.findChildViewById(rootView, id);
            if (tvFat == null) {
                break missingId;
            }

            id = R.id.tvFoodName;
            CustomFontTextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodName == null) {
                break missingId;
            }

            id = R.id.tvHeatTag;
            CustomFontTextView tvHeatTag = ViewBindings.findChildViewById(rootView, id);
            if (tvHeatTag == null) {
                break missingId;
            }

            id = R.id.tvMealType;
            CustomFontTextView tvMealType = ViewBindings.findChildViewById(rootView, id);
            if (tvMealType == null) {
                break missingId;
            }

            id = R.id.tvProtein;
            CustomFontTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
            if (tvProtein == null) {
                break missingId;
            }

            id = R.id.tvSave;
            CustomFontTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // tvUnit, tvUnitFen, tvUnitGram and tvUnitHint are four separate required views; a
            // layout lacking any one of them fails bind.
            id = R.id.tvUnit;
            CustomFontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvUnitFen;
            CustomFontTextView tvUnitFen = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitFen == null) {
                break missingId;
            }

            id = R.id.tvUnitGram;
            CustomFontTextView tvUnitGram = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitGram == null) {
                break missingId;
            }

            id = R.id.tvUnitHint;
            CustomFontTextView tvUnitHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitHint == null) {
                break missingId;
            }

            id = R.id.tvWeight;
            CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // Last lookup; getting past it means all seventeen views were found under rootView.
            id = R.id.viewTip;
            View viewTip = ViewBindings.findChildViewById(rootView, id);
            if (viewTip == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after every child
            // lookup has already succeeded.
            return new DialogManualFoodInputBinding((LinearLayout) rootView, ivClose, keyboardView,
                    llType, tvCalories, tvCarbohydrate, tvFat, tvFoodName, tvHeatTag, tvMealType,
                    tvProtein, tvSave, tvUnit, tvUnitFen, tvUnitGram, tvUnitHint, tvWeight, viewTip);
        }
        // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
        // name such as com.daltaro.reka:id/tvFat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
