/*
 * Binds the item_record_tab_food layout, whose children are three circular progress views, a
 * RecyclerView and four text views, all stored in final fields. inflate builds the tree and bind
 * resolves it, throwing a NullPointerException with the missing id's name if a child is absent.
 * The RecyclerView is only found here; no adapter or layout manager is set by this code. The root
 * is stored as llContent.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CircularArcProgressView;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemRecordTabFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root, the same object getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CircularArcProgressView progressCarbohydrateDay;

  @NonNull
  public final CircularArcProgressView progressFat;

  @NonNull
  public final CircularArcProgressView progressProtein;

  /**
   * Found and stored as-is; bind configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvCarbohydrate;

  @NonNull
  public final CustomFontTextView tvFat;

  @NonNull
  public final CustomFontTextView tvProtein;

  @NonNull
  public final CustomFontTextView tvTitle;

  public ItemRecordTabFoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull CircularArcProgressView progressCarbohydrateDay,
      @NonNull CircularArcProgressView progressFat,
      @NonNull CircularArcProgressView progressProtein, @NonNull RecyclerView recyclerView,
      @NonNull CustomFontTextView tvCarbohydrate, @NonNull CustomFontTextView tvFat,
      @NonNull CustomFontTextView tvProtein, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.progressCarbohydrateDay = progressCarbohydrateDay;
    this.progressFat = progressFat;
    this.progressProtein = progressProtein;
    this.recyclerView = recyclerView;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvFat = tvFat;
    this.tvProtein = tvProtein;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTabFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTabFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_tab_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTabFoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first statement is the root cast, before any id is set; a break can only come from a
    // lookup, so id is always assigned when the exception code reads it.
    missingId: {
      // Runs before any child is checked, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view error can be reported.
      LinearLayout llContent = (LinearLayout) rootView;

      // Progress lookups run carbohydrate, fat, protein; if progressFat is absent, id is
      // R.id.progressFat and nothing after it is looked up.
      id = R.id.progressCarbohydrateDay;
      CircularArcProgressView progressCarbohydrateDay = ViewBindings.findChildViewById(rootView, id);
      if (progressCarbohydrateDay == null) {
        break missingId;
      }

      id = R.id.progressFat;
      CircularArcProgressView progressFat = ViewBindings.findChildViewById(rootView, id);
      if (progressFat == null) {
        break missingId;
      }

      id = R.id.progressProtein;
      CircularArcProgressView progressProtein = ViewBindings.findChildViewById(rootView, id);
      if (progressProtein == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root appears twice, as rootView and as llContent.
      return new ItemRecordTabFoodBinding((LinearLayout) rootView, llContent,
          progressCarbohydrateDay, progressFat, progressProtein, recyclerView, tvCarbohydrate,
          tvFat, tvProtein, tvTitle);
    }
    // The numeric id is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
