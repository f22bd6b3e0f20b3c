/*
 * Wraps the fragment_dietary_statistics layout: a LinearLayout root with a DietaryBarChartView,
 * content, plan and no-data LinearLayouts, a HorizontalScrollView, a SegmentedControlView for the
 * time range and four CustomFontTextView labels. inflate builds the view tree and passes it to
 * bind, which resolves all eleven children in a fixed order. The result is either a binding whose
 * eleven public fields and root are all non-null, or a NullPointerException naming the first id
 * that was not found. The binding keeps no state beyond these final references.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.daltaro.reka.module.data.view.DietaryBarChartView;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.segment.SegmentedControlView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDietaryStatisticsBinding implements ViewBinding
{
      @NonNull
  public final DietaryBarChartView dietaryBarChart;
    @NonNull
  public final LinearLayout llContent;
    /**
     * llGetPlan and llgetPlanOpt differ only in letter case and are bound to separate ids,
     * R.id.llGetPlan and R.id.llgetPlanOpt.
     */
    @NonNull
  public final LinearLayout llGetPlan;
        @NonNull
  public final LinearLayout llNoData;
        @NonNull
  public final LinearLayout llgetPlanOpt;
        @NonNull
  public final HorizontalScrollView scrollView;
      @NonNull
  public final SegmentedControlView timeSegmentedControlView;
      @NonNull
  public final CustomFontTextView tvDay;
    @NonNull
  public final CustomFontTextView tvHeatAvg;
    @NonNull
  public final CustomFontTextView tvNoData;
      @NonNull
  public final CustomFontTextView tvTotalHeat;
      @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor stores the references as given without checking them; bind is the path that
   * guarantees they are non-null.
   */
  public FragmentDietaryStatisticsBinding(@NonNull final LinearLayout rootView, @NonNull final DietaryBarChartView dietaryBarChart,
      @NonNull final LinearLayout llContent, @NonNull final LinearLayout llGetPlan, @NonNull final LinearLayout llNoData,
      @NonNull final LinearLayout llgetPlanOpt, @NonNull final HorizontalScrollView scrollView, @NonNull final SegmentedControlView timeSegmentedControlView,
      @NonNull final CustomFontTextView tvDay, @NonNull final CustomFontTextView tvHeatAvg, @NonNull final CustomFontTextView tvNoData,
      @NonNull final CustomFontTextView tvTotalHeat)
  {
    this.rootView = rootView;
    this.dietaryBarChart = dietaryBarChart;
    this.llContent = llContent;
    this.llGetPlan = llGetPlan;
    this.llNoData = llNoData;
    this.llgetPlanOpt = llgetPlanOpt;
    this.scrollView = scrollView;
    this.timeSegmentedControlView = timeSegmentedControlView;
    this.tvDay = tvDay;
    this.tvHeatAvg = tvHeatAvg;
    this.tvNoData = tvNoData;
    this.tvTotalHeat = tvTotalHeat;
  }

  @Override
    @NonNull
  public LinearLayout getRoot()
  {
    return this.rootView;
  }

    @NonNull
  public static FragmentDietaryStatisticsBinding bind(@NonNull final View rootView)
  {
    // id tracks the lookup in progress; every lookup sets it first, so a break from the labeled
    // block leaves it on the failed view.
    int id;
    missingId:
    {
      // Lookups run in declaration order and stop at the first miss: if llNoData is absent, the
      // chart, llContent and llGetPlan are found, id is set to R.id.llNoData, and the message
      // names llNoData even if later views are also missing.
      id = R.id.dietaryBarChart;
      final DietaryBarChartView dietaryBarChart = (DietaryBarChartView) ViewBindings.findChildViewById(rootView, R.id.dietaryBarChart);
      if (dietaryBarChart == null)
      {
        break missingId;
      }
      id = R.id.llContent;
      final LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llContent);
      if (llContent == null)
      {
        break missingId;
      }
      id = R.id.llGetPlan;
      final LinearLayout llGetPlan = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llGetPlan);
      if (llGetPlan == null)
      {
        break missingId;
      }
      id = R.id.llNoData;
      final LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNoData);
      if (llNoData == null)
      {
        break missingId;
      }
      id = R.id.llgetPlanOpt;
      final LinearLayout llgetPlanOpt = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llgetPlanOpt);
      if (llgetPlanOpt == null)
      {
        break missingId;
      }
      // The search runs beneath the root, so these ids must belong to descendants; an id placed on
      // the root itself would not be found.
      id = R.id.scrollView;
      final HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null)
      {
        break missingId;
      }
      id = R.id.timeSegmentedControlView;
      final SegmentedControlView timeSegmentedControlView = (SegmentedControlView) ViewBindings.findChildViewById(rootView, R.id.timeSegmentedControlView);
      if (timeSegmentedControlView == null)
      {
        break missingId;
      }
      id = R.id.tvDay;
      final CustomFontTextView tvDay = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null)
      {
        break missingId;
      }
      id = R.id.tvHeatAvg;
      final CustomFontTextView tvHeatAvg = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvHeatAvg);
      if (tvHeatAvg == null)
      {
        break missingId;
      }
      id = R.id.tvNoData;
      final CustomFontTextView tvNoData = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoData);
      if (tvNoData == null)
      {
        break missingId;
      }
      id = R.id.tvTotalHeat;
      final CustomFontTextView tvTotalHeat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalHeat);
      if (tvTotalHeat == null)
      {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentDietaryStatisticsBinding((LinearLayout) rootView,
          dietaryBarChart, llContent, llGetPlan, llNoData, llgetPlanOpt, scrollView,
          timeSegmentedControlView, tvDay, tvHeatAvg, tvNoData, tvTotalHeat);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    @NonNull
  public static FragmentDietaryStatisticsBinding inflate(@NonNull final LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

    @NonNull
  public static FragmentDietaryStatisticsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
  {
    // parent is passed for layout params, but attach is false so inflate returns the new root;
    // attaching is then done by hand and needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_dietary_statistics, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }
}
