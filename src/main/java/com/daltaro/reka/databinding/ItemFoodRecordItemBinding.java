/*
 * Maps the item_food_record_item layout to eleven typed child fields plus its LinearLayout root.
 * The constructor fills the fields once; bind calls it after finding every child by id, in the
 * order the fields are declared. inflate only creates the view tree and defers to bind. A missing
 * child stops the search at that point and is reported by resource name in a NullPointerException.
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

public final class ItemFoodRecordItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivDel;

  public final ImageView ivFood;

  public final ImageView ivModify;

  public final LinearLayout llContent;

  public final LinearLayout llOpt;

  public final LinearLayout llView;

  public final CustomFontTextView tvCarbohydrate;

  public final CustomFontTextView tvFat;

  public final CustomFontTextView tvKa;

  public final CustomFontTextView tvProtein;

  /**
   * Typed only as View, so bind accepts any view class under R.id.viewLine without a cast.
   */
  public final View viewLine;

  /**
   * Stores the references unchanged and checks nothing; the arguments are known to be non-null
   * only when the call comes from bind.
   */
  public ItemFoodRecordItemBinding(LinearLayout rootView, ImageView ivDel,
      ImageView ivFood, ImageView ivModify, LinearLayout llContent,
      LinearLayout llOpt, LinearLayout llView,
      CustomFontTextView tvCarbohydrate, CustomFontTextView tvFat,
      CustomFontTextView tvKa, CustomFontTextView tvProtein,
      View viewLine) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivFood = ivFood;
    this.ivModify = ivModify;
    this.llContent = llContent;
    this.llOpt = llOpt;
    this.llView = llView;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvFat = tvFat;
    this.tvKa = tvKa;
    this.tvProtein = tvProtein;
    this.viewLine = viewLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attaching.
   */
  public static ItemFoodRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFoodRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned root is the item itself; parent, if given, supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_food_record_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFoodRecordItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every break below leaves the block with id set to the lookup that just failed, which is what
    // the error path reads.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivFood;
      ImageView ivFood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.ivModify;
      ImageView ivModify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llOpt;
      LinearLayout llOpt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvCarbohydrate;
      CustomFontTextView tvCarbohydrate = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrate == null) {
        break missingId;
      }

      id = R.id.tvFat;
      CustomFontTextView tvFat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvKa;
      CustomFontTextView tvKa = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      CustomFontTextView tvProtein = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast here, unlike the ten lookups above, since the field is a plain View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFoodRecordItemBinding((LinearLayout) rootView, ivDel, ivFood, ivModify,
          llContent, llOpt, llView, tvCarbohydrate, tvFat, tvKa, tvProtein, viewLine);
    }
    // For example, if the first ten children resolve and viewLine does not, id is R.id.viewLine.
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
