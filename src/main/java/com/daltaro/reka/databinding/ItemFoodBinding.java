/*
 * Gives typed access to the child views of the item_food layout through public final fields set
 * once in the constructor. Inflation goes through inflate, which always finishes in bind. bind
 * finds six children by id below the root: two are CustomFontTextView and one is a plain TextView.
 * It fails with a NullPointerException carrying the resource name of the first missing one.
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

public final class ItemFoodBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAddFood;

  public final ImageView ivFoodImage;

  public final LinearLayout llInfo;

  public final CustomFontTextView tvCount;

  public final TextView tvFoodName;

  public final CustomFontTextView tvUnit;

  public ItemFoodBinding(LinearLayout rootView, ImageView ivAddFood,
      ImageView ivFoodImage, LinearLayout llInfo,
      CustomFontTextView tvCount, TextView tvFoodName,
      CustomFontTextView tvUnit) {
    this.rootView = rootView;
    this.ivAddFood = ivAddFood;
    this.ivFoodImage = ivFoodImage;
    this.llInfo = llInfo;
    this.tvCount = tvCount;
    this.tvFoodName = tvFoodName;
    this.tvUnit = tvUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; the caller adds it to a container if
   * needed.
   */
  public static ItemFoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFoodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the item view itself, not parent.
    View root = inflater.inflate(R.layout.item_food, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFoodBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivAddFood;
      ImageView ivAddFood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddFood == null) {
        break missingId;
      }

      id = R.id.ivFoodImage;
      ImageView ivFoodImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvCount;
      CustomFontTextView tvCount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      // tvFoodName is cast to TextView, unlike the two CustomFontTextView fields. A child whose
      // class does not match its cast throws ClassCastException rather than the missing-view
      // error.
      TextView tvFoodName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      CustomFontTextView tvUnit = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must itself be a
      // LinearLayout.
      return new ItemFoodBinding((LinearLayout) rootView, ivAddFood, ivFoodImage, llInfo, tvCount,
          tvFoodName, tvUnit);
    }
    // Example: if ivAddFood and ivFoodImage exist but llInfo does not, id is R.id.llInfo here and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
