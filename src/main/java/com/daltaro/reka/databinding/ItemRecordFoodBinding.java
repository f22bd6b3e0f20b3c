/*
 * Binds the item_record_food layout by inflating it, resolving its children in bind and storing
 * them in public final fields. Here the root is stored as llFoodRecord, while llContent is a real
 * child found by id. The inflate overloads both route through bind, so every binding built by them
 * has passed the same null checks.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemRecordFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFood;

  /**
   * A child found by id, unlike llFoodRecord, which is the root.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llFoodRecord;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CustomFontTextView tvCarbohydrate;

  @NonNull
  public final CustomFontTextView tvFat;

  @NonNull
  public final CustomFontTextView tvKcal;

  @NonNull
  public final CustomFontTextView tvProtein;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvType;

  public ItemRecordFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFood,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFoodRecord,
      @NonNull RelativeLayout rlContent, @NonNull CustomFontTextView tvCarbohydrate,
      @NonNull CustomFontTextView tvFat, @NonNull CustomFontTextView tvKcal,
      @NonNull CustomFontTextView tvProtein, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvType) {
    this.rootView = rootView;
    this.ivFood = ivFood;
    this.llContent = llContent;
    this.llFoodRecord = llFoodRecord;
    this.rlContent = rlContent;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvFat = tvFat;
    this.tvKcal = tvKcal;
    this.tvProtein = tvProtein;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; the view is added below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Breaking out leaves id set to the lookup that failed; for example, if tvKcal is absent,
    // ivFood, llContent, rlContent, tvCarbohydrate and tvFat have been found, id is R.id.tvKcal,
    // and tvProtein, tvTitle and tvType are never looked up.
    missingId: {
      id = R.id.ivFood;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Uses the root without a lookup, so no id is set; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llFoodRecord = (LinearLayout) rootView;

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      id = R.id.tvKcal;
      CustomFontTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      CustomFontTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomFontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as llFoodRecord, so both fields hold the
      // same view.
      return new ItemRecordFoodBinding((LinearLayout) rootView, ivFood, llContent, llFoodRecord,
          rlContent, tvCarbohydrate, tvFat, tvKcal, tvProtein, tvTitle, tvType);
    }
    // The numeric id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
