/*
 * Binds the item_record_tab layout: inflate builds the tree and bind resolves three image views, a
 * bottom layout and five text views, then stores them with the root in final fields. The root is
 * stored as llContent, not found by id. If a required child is missing, bind throws a
 * NullPointerException naming it and no binding is returned.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemRecordTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIsNew;

  @NonNull
  public final ImageView ivMyPlan;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomFontTextView tvDay;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvTotalHeat;

  @NonNull
  public final CustomFontTextView tvUseNum;

  @NonNull
  public final CustomFontTextView tvWeight;

  public ItemRecordTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivIsNew, @NonNull ImageView ivMyPlan, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull CustomFontTextView tvDay,
      @NonNull CustomFontTextView tvTitle, @NonNull CustomFontTextView tvTotalHeat,
      @NonNull CustomFontTextView tvUseNum, @NonNull CustomFontTextView tvWeight) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivIsNew = ivIsNew;
    this.ivMyPlan = ivMyPlan;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.tvTotalHeat = tvTotalHeat;
    this.tvUseNum = tvUseNum;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make fitting layout params; attaching is done
    // below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Children are checked in order from ivContent to tvWeight, and the first null breaks out with
    // id still set to that child's id; for example, if tvUseNum is absent, id is R.id.tvUseNum and
    // tvWeight is not checked.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivIsNew;
      ImageView ivIsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNew == null) {
        break missingId;
      }

      id = R.id.ivMyPlan;
      ImageView ivMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPlan == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Placed between lookups but sets no id, since the root needs no search; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvDay;
      CustomFontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalHeat;
      CustomFontTextView tvTotalHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHeat == null) {
        break missingId;
      }

      id = R.id.tvUseNum;
      CustomFontTextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views, so no field is null.
      return new ItemRecordTabBinding((LinearLayout) rootView, ivContent, ivIsNew, ivMyPlan,
          llBottom, llContent, tvDay, tvTitle, tvTotalHeat, tvUseNum, tvWeight);
    }
    // getResourceName gives the package:type/entry name of the failed id, which the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
