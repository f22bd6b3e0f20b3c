/*
 * Binds the item_food_record layout, a LinearLayout root holding a RecyclerView and two
 * CustomFontTextView labels, to typed fields. inflate creates the view and hands it to bind. bind
 * resolves the three children by id and either builds the instance or throws a
 * NullPointerException naming the missing id.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFoodRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Exposed as it is; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView recyclerView;

  public final CustomFontTextView tvTime;

  public final CustomFontTextView tvType;

  public ItemFoodRecordBinding(LinearLayout rootView,
      RecyclerView recyclerView, CustomFontTextView tvTime,
      CustomFontTextView tvType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFoodRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFoodRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the item view; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_food_record, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFoodRecordBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomFontTextView tvTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomFontTextView tvType = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFoodRecordBinding((LinearLayout) rootView, recyclerView, tvTime, tvType);
    }
    // For example, a layout that has the other two children but lacks tvType fails here with id
    // equal to R.id.tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
