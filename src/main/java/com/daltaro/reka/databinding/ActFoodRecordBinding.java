/*
 * Binds the act_food_record layout to a LinearLayout root and ten child views: an ImageView, a
 * LinearLayout, a RecyclerView and seven CustomFontTextViews. Creation runs through inflate, which
 * builds the tree from the layout resource, into bind, which finds the ten views by id and only
 * then calls the constructor. The resulting object holds no other state. Its fields are fixed when
 * it is built and point at views inside the tree returned by getRoot.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ActFoodRecordBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusTag;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvCarbohydrate;

  @NonNull
  public final CustomFontTextView tvFat;

  @NonNull
  public final CustomFontTextView tvHeatDiff;

  @NonNull
  public final CustomFontTextView tvHeatDiffLabel;

  @NonNull
  public final CustomFontTextView tvProtein;

  @NonNull
  public final CustomFontTextView tvTotalHeatIn;

  @NonNull
  public final CustomFontTextView tvTotalSportHeat;

  public ActFoodRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusTag,
      @NonNull LinearLayout llSummary, @NonNull RecyclerView recyclerView,
      @NonNull CustomFontTextView tvCarbohydrate, @NonNull CustomFontTextView tvFat,
      @NonNull CustomFontTextView tvHeatDiff, @NonNull CustomFontTextView tvHeatDiffLabel,
      @NonNull CustomFontTextView tvProtein, @NonNull CustomFontTextView tvTotalHeatIn,
      @NonNull CustomFontTextView tvTotalSportHeat) {
    this.rootView = rootView;
    this.ivStatusTag = ivStatusTag;
    this.llSummary = llSummary;
    this.recyclerView = recyclerView;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvFat = tvFat;
    this.tvHeatDiff = tvHeatDiff;
    this.tvHeatDiffLabel = tvHeatDiffLabel;
    this.tvProtein = tvProtein;
    this.tvTotalHeatIn = tvTotalHeatIn;
    this.tvTotalSportHeat = tvTotalSportHeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root its layout params from parent
    // while keeping the return value the layout root itself.
    View root = inflater.inflate(R.layout.act_food_record, parent, false);
    // Attaching happens before bind, so the views are already in parent's hierarchy when the
    // binding is built; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFoodRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With no missing view, control leaves the block through the return statement, so the code
    // after the block runs only after a break.
    missingId: {
      id = R.id.ivStatusTag;
      ImageView ivStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusTag == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      // Named after its id, not its type; for example, with ivStatusTag and llSummary present but
      // this id absent, bind breaks here and reports the recyclerView id.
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

      id = R.id.tvHeatDiff;
      CustomFontTextView tvHeatDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDiff == null) {
        break missingId;
      }

      id = R.id.tvHeatDiffLabel;
      CustomFontTextView tvHeatDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDiffLabel == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      CustomFontTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvTotalHeatIn;
      CustomFontTextView tvTotalHeatIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHeatIn == null) {
        break missingId;
      }

      id = R.id.tvTotalSportHeat;
      CustomFontTextView tvTotalSportHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSportHeat == null) {
        break missingId;
      }

      // Ten non-null views reach the constructor; a root of a class other than LinearLayout makes
      // this cast throw ClassCastException.
      return new ActFoodRecordBinding((LinearLayout) rootView, ivStatusTag, llSummary, recyclerView,
          tvCarbohydrate, tvFat, tvHeatDiff, tvHeatDiffLabel, tvProtein, tvTotalHeatIn,
          tvTotalSportHeat);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
