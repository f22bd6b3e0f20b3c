/*
 * Wraps the item_food_and_drink_record layout in an object whose public final fields are its child
 * views. Both inflate overloads end in bind, which can also take a root that is already inflated.
 * bind looks each child up under the root and passes them all to the constructor, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFoodAndDrinkRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivCollect;

  public final ImageView ivContent;

  public final LinearLayout llCollect;

  public final LinearLayout llContent;

  public final CustomFontTextView tvCollectCount;

  public final CustomFontTextView tvName;

  public ItemFoodAndDrinkRecordBinding(LinearLayout rootView,
      ImageView ivCollect, ImageView ivContent, LinearLayout llCollect,
      LinearLayout llContent, CustomFontTextView tvCollectCount,
      CustomFontTextView tvName) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivContent = ivContent;
    this.llCollect = llCollect;
    this.llContent = llContent;
    this.tvCollectCount = tvCollectCount;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFoodAndDrinkRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFoodAndDrinkRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated layout rather than parent. parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_food_and_drink_record, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFoodAndDrinkRecordBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      // llContent is the root itself, not a child found by id, so it and getRoot() hold the same
      // LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvCollectCount;
      CustomFontTextView tvCollectCount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomFontTextView tvName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFoodAndDrinkRecordBinding((LinearLayout) rootView, ivCollect, ivContent,
          llCollect, llContent, tvCollectCount, tvName);
    }
    // id still holds the lookup that failed, e.g. R.id.llCollect when ivCollect and ivContent were
    // found. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
