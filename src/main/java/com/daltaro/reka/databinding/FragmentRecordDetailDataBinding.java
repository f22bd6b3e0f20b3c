/*
 * Binds the views of the fragment_record_detail_data layout to typed final fields, so callers
 * reach a pie chart, a recycler view, text views and layout containers without doing their own id
 * lookups. Either inflate overload parses the layout and hands its root to bind. bind looks up the
 * fourteen child ids in a fixed order and builds an instance only when every one is found. A
 * missing child ends in a NullPointerException naming that id, so a returned binding never holds a
 * null field.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.github.mikephil.charting.charts.PieChart;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.WrapContentRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecordDetailDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPieChart;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDescontent;

  @NonNull
  public final LinearLayout llKcai;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final WrapContentRecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvCarbs;

  @NonNull
  public final CustomFontTextView tvCarbsWeight;

  @NonNull
  public final CustomFontTextView tvFat;

  @NonNull
  public final CustomFontTextView tvFatWeight;

  @NonNull
  public final CustomFontTextView tvHeat;

  @NonNull
  public final CustomFontTextView tvHeatRecord;

  @NonNull
  public final CustomFontTextView tvProtein;

  @NonNull
  public final CustomFontTextView tvProteinWeight;

  /**
   * Stores the views exactly as passed, with no checks; only bind guarantees that none is null, so
   * code calling this constructor directly takes on that duty.
   */
  public FragmentRecordDetailDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutPieChart, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llDescontent, @NonNull LinearLayout llKcai, @NonNull PieChart pieChart,
      @NonNull WrapContentRecyclerView recyclerView, @NonNull CustomFontTextView tvCarbs,
      @NonNull CustomFontTextView tvCarbsWeight, @NonNull CustomFontTextView tvFat,
      @NonNull CustomFontTextView tvFatWeight, @NonNull CustomFontTextView tvHeat,
      @NonNull CustomFontTextView tvHeatRecord, @NonNull CustomFontTextView tvProtein,
      @NonNull CustomFontTextView tvProteinWeight) {
    this.rootView = rootView;
    this.frameLayoutPieChart = frameLayoutPieChart;
    this.llDesc = llDesc;
    this.llDescontent = llDescontent;
    this.llKcai = llKcai;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.tvCarbs = tvCarbs;
    this.tvCarbsWeight = tvCarbsWeight;
    this.tvFat = tvFat;
    this.tvFatWeight = tvFatWeight;
    this.tvHeat = tvHeat;
    this.tvHeatRecord = tvHeatRecord;
    this.tvProtein = tvProtein;
    this.tvProteinWeight = tvProteinWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, so those layout params are not applied; use the three-argument overload when the view
   * will go into a known parent.
   */
  @NonNull
  public static FragmentRecordDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it while leaving the view unattached; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_record_detail_data, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id beneath rootView in declaration order, and that order decides which id is
   * reported: with both llDesc and tvFat absent, the message names llDesc because its check runs
   * second and breaks out before tvFat is ever looked up.
   */
  @NonNull
  public static FragmentRecordDetailDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id in the outer variable before the lookup, so after a break the code
      // below the block knows which lookup failed.
      id = R.id.frameLayoutPieChart;
      // findChildViewById yields null rather than throwing when no child carries the id, while a
      // view of another type under this id makes the cast throw ClassCastException.
      FrameLayout frameLayoutPieChart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPieChart == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llDescontent;
      LinearLayout llDescontent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDescontent == null) {
        break missingId;
      }

      id = R.id.llKcai;
      LinearLayout llKcai = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKcai == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      WrapContentRecyclerView recyclerView = (WrapContentRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCarbs;
      CustomFontTextView tvCarbs = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tvCarbsWeight;
      CustomFontTextView tvCarbsWeight = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsWeight == null) {
        break missingId;
      }

      id = R.id.tvFat;
      CustomFontTextView tvFat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvFatWeight;
      CustomFontTextView tvFatWeight = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFatWeight == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      CustomFontTextView tvHeat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvHeatRecord;
      CustomFontTextView tvHeatRecord = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeatRecord == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      CustomFontTextView tvProtein = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvProteinWeight;
      CustomFontTextView tvProteinWeight = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProteinWeight == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new FragmentRecordDetailDataBinding((LinearLayout) rootView, frameLayoutPieChart,
          llDesc, llDescontent, llKcai, pieChart, recyclerView, tvCarbs, tvCarbsWeight, tvFat,
          tvFatWeight, tvHeat, tvHeatRecord, tvProtein, tvProteinWeight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the exact id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
