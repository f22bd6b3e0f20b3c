/*
 * Binds the dialog_share_weight layout: a LinearLayout root with a WeightLineChartView, an
 * ImageView, a nested LinearLayout and five CustomFontTextViews, one of them held as btnShare.
 * Both inflate overloads inflate the layout without attaching, add it to parent only when
 * attachToParent is true, and hand the root to bind. bind resolves the eight ids in field order
 * and returns a binding only when all are present. The first absent id is reported by name in a
 * NullPointerException.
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
import com.daltaro.reka.module.data.view.WeightLineChartView;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContentCard;

  @NonNull
  public final CustomFontTextView tvStatDays;

  @NonNull
  public final CustomFontTextView tvStatLoss;

  @NonNull
  public final CustomFontTextView tvStatPercent;

  @NonNull
  public final CustomFontTextView tvWeightLoss;

  /**
   * The chart's cast in bind fails if the layout uses another class under this id.
   */
  @NonNull
  public final WeightLineChartView weightLineChart;

  public DialogShareWeightBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnShare, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContentCard, @NonNull CustomFontTextView tvStatDays,
      @NonNull CustomFontTextView tvStatLoss, @NonNull CustomFontTextView tvStatPercent,
      @NonNull CustomFontTextView tvWeightLoss, @NonNull WeightLineChartView weightLineChart) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.llContentCard = llContentCard;
    this.tvStatDays = tvStatDays;
    this.tvStatLoss = tvStatLoss;
    this.tvStatPercent = tvStatPercent;
    this.tvWeightLoss = tvWeightLoss;
    this.weightLineChart = weightLineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to turn them into layout
    // params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind must
    // receive; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share_weight, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWeightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed.
      id = R.id.btnShare;
      CustomFontTextView btnShare =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContentCard;
      LinearLayout llContentCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentCard == null) {
        break missingId;
      }

      id = R.id.tvStatDays;
      CustomFontTextView tvStatDays =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatDays == null) {
        break missingId;
      }

      // Example: a layout without tvStatLoss passes the first four lookups and breaks here with id
      // set to R.id.tvStatLoss, so the three later views are never searched.
      id = R.id.tvStatLoss;
      CustomFontTextView tvStatLoss =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatLoss == null) {
        break missingId;
      }

      id = R.id.tvStatPercent;
      CustomFontTextView tvStatPercent =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatPercent == null) {
        break missingId;
      }

      id = R.id.tvWeightLoss;
      CustomFontTextView tvWeightLoss =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLoss == null) {
        break missingId;
      }

      id = R.id.weightLineChart;
      WeightLineChartView weightLineChart =
          (WeightLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (weightLineChart == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type surfaces only after all
      // children are found.
      return new DialogShareWeightBinding((LinearLayout) rootView, btnShare, ivClose,
          llContentCard, tvStatDays, tvStatLoss, tvStatPercent, tvWeightLoss, weightLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
