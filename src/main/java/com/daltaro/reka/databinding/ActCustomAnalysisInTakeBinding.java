/*
 * Wraps the act_custom_analysis_in_take layout in an object whose fields hold its root
 * RelativeLayout and five child views found by id. Either inflate overload creates the view tree
 * and hands it to bind. bind looks up the children in a fixed order and calls the constructor only
 * once every lookup has succeeded. A binding therefore never holds a null view, and a layout
 * lacking any of the ids makes bind throw instead.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.github.mikephil.charting.charts.PieChart;
import com.brarafen.base.views.CustomFontTextView;

public final class ActCustomAnalysisInTakeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as the RelativeLayout that bind cast the
   * inflated root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final CustomFontTextView tvDayInHeatTarget;

  @NonNull
  public final CustomFontTextView tvDiff;

  public ActCustomAnalysisInTakeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull PieChart pieChart,
      @NonNull CustomFontTextView tvDayInHeatTarget, @NonNull CustomFontTextView tvDiff) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.pieChart = pieChart;
    this.tvDayInHeatTarget = tvDayInHeatTarget;
    this.tvDiff = tvDiff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomAnalysisInTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomAnalysisInTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: the inflater still uses parent to build the root's layout params, and
    // attaching is done by hand below, so the returned view is the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.act_custom_analysis_in_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomAnalysisInTakeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvDayInHeatTarget;
      CustomFontTextView tvDayInHeatTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInHeatTarget == null) {
        break missingId;
      }

      id = R.id.tvDiff;
      CustomFontTextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActCustomAnalysisInTakeBinding((RelativeLayout) rootView, ivClose, ivOk, pieChart,
          tvDayInHeatTarget, tvDiff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
