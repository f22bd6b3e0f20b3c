/*
 * Binds the item_record_detail_food layout: inflate builds the view tree, bind finds its image,
 * layout and text children, and the constructor stores them in public final fields. A failed
 * lookup ends in a NullPointerException that names the missing id, instead of leaving a null field
 * to fail later.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;

public final class ItemRecordDetailFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds the root itself, the same object getRoot returns, and is not found by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llKcai;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvTitle;

  public ItemRecordDetailFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivMore, @NonNull LinearLayout llContent, @NonNull LinearLayout llKcai,
      @NonNull TextView tvHeat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llKcai = llKcai;
    this.tvHeat = tvHeat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDetailFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDetailFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_record_detail_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDetailFoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order ivContent, ivMore, llKcai, tvHeat, tvTitle; the first one that
    // returns null decides the id in the message, and the ones after it are not tried.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is reused here without a lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llKcai;
      LinearLayout llKcai = ViewBindings.findChildViewById(rootView, id);
      if (llKcai == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecordDetailFoodBinding((LinearLayout) rootView, ivContent, ivMore,
          llContent, llKcai, tvHeat, tvTitle);
    }
    // If only tvHeat is absent, id is R.id.tvHeat when control arrives here, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
