/*
 * Binds the fragment_weight_statistics layout's LinearLayout root and fifteen typed child views:
 * image views, nested layouts, a horizontal scroll view, text views and a WeightLineChartView.
 * inflate parses the layout and passes the root to bind. bind looks the ids up one after another
 * inside a labeled block and constructs the binding only when all fifteen are present. The first
 * absent id stops the search and is reported by resource name in a NullPointerException, so
 * callers get either every field set or no binding at all.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.daltaro.reka.module.data.view.WeightLineChartView;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWeightStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddRecord;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llWeight1;

  @NonNull
  public final LinearLayout llWeight1Show;

  @NonNull
  public final LinearLayout llWeight2;

  @NonNull
  public final LinearLayout llWeight2Show;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CustomFontTextView tvTargetWeight;

  @NonNull
  public final CustomFontTextView tvUpdateTip;

  @NonNull
  public final CustomFontTextView tvWeight;

  @NonNull
  public final WeightLineChartView weightLineChart;

  /**
   * Copies the arguments as given; only bind checks them for null, so code building an instance
   * directly must supply all sixteen views itself.
   */
  public FragmentWeightStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddRecord, @NonNull ImageView ivEdit, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNoData, @NonNull LinearLayout llPlan,
      @NonNull LinearLayout llWeight1, @NonNull LinearLayout llWeight1Show,
      @NonNull LinearLayout llWeight2, @NonNull LinearLayout llWeight2Show,
      @NonNull HorizontalScrollView scrollView, @NonNull CustomFontTextView tvTargetWeight,
      @NonNull CustomFontTextView tvUpdateTip, @NonNull CustomFontTextView tvWeight,
      @NonNull WeightLineChartView weightLineChart) {
    this.rootView = rootView;
    this.ivAddRecord = ivAddRecord;
    this.ivEdit = ivEdit;
    this.ivRefresh = ivRefresh;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.llPlan = llPlan;
    this.llWeight1 = llWeight1;
    this.llWeight1Show = llWeight1Show;
    this.llWeight2 = llWeight2;
    this.llWeight2Show = llWeight2Show;
    this.scrollView = scrollView;
    this.tvTargetWeight = tvTargetWeight;
    this.tvUpdateTip = tvUpdateTip;
    this.tvWeight = tvWeight;
    this.weightLineChart = weightLineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when present, only shapes the root's layout
    // params, and attachToParent decides separately whether addView runs.
    View root = inflater.inflate(R.layout.fragment_weight_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and that order decides the error reported: if both llPlan and
   * tvWeight are missing, llPlan is checked sixth and breaks first, so its name appears in the
   * message and tvWeight is never looked up.
   */
  @NonNull
  public static FragmentWeightStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds exactly the id that
      // failed, which the code after the block reads.
      id = R.id.ivAddRecord;
      ImageView ivAddRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddRecord == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.llWeight1;
      LinearLayout llWeight1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeight1 == null) {
        break missingId;
      }

      id = R.id.llWeight1Show;
      LinearLayout llWeight1Show = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeight1Show == null) {
        break missingId;
      }

      id = R.id.llWeight2;
      LinearLayout llWeight2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeight2 == null) {
        break missingId;
      }

      id = R.id.llWeight2Show;
      LinearLayout llWeight2Show = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeight2Show == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTargetWeight;
      CustomFontTextView tvTargetWeight = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tvUpdateTip;
      CustomFontTextView tvUpdateTip = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weightLineChart;
      // The cast requires the view under this id to be a WeightLineChartView or a subclass;
      // otherwise it throws ClassCastException even though the lookup found a view.
      WeightLineChartView weightLineChart = (WeightLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (weightLineChart == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast to LinearLayout
      // here rather than checked.
      return new FragmentWeightStatisticsBinding((LinearLayout) rootView, ivAddRecord, ivEdit,
          ivRefresh, llContent, llNoData, llPlan, llWeight1, llWeight1Show, llWeight2, llWeight2Show,
          scrollView, tvTargetWeight, tvUpdateTip, tvWeight, weightLineChart);
    }
    // The resource name has the package:type/entry form, so the message points to the exact id in
    // the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
