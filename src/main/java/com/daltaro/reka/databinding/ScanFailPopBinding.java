/*
 * Binds the scan_fail_pop layout: a LinearLayout root containing an ImageView, four LinearLayout
 * groups and seven CustomFontTextView children. Either inflate overload creates the tree and ends
 * in bind. bind walks the twelve ids in a fixed order and builds the binding only when all of them
 * are found; otherwise it throws, naming the first id that is absent. The resulting object is a
 * fixed set of references, so any later access is a field read instead of a tree search.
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
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanFailPopBinding implements ViewBinding {
  /**
   * getRoot returns this view; llDesc, llGoods1, llGoods2 and llTime are separate LinearLayouts
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGoods1;

  @NonNull
  public final LinearLayout llGoods2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final CustomFontTextView tvGoods1;

  @NonNull
  public final CustomFontTextView tvGoods2;

  @NonNull
  public final CustomFontTextView tvHour;

  @NonNull
  public final CustomFontTextView tvMin;

  @NonNull
  public final CustomFontTextView tvNewOrder;

  @NonNull
  public final CustomFontTextView tvNewOrderPrince;

  @NonNull
  public final CustomFontTextView tvSecend;

  /**
   * Assigns all thirteen references without validation, so code calling it directly must supply
   * non-null views itself; bind does that by construction.
   */
  public ScanFailPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llGoods1, @NonNull LinearLayout llGoods2,
      @NonNull LinearLayout llTime, @NonNull CustomFontTextView tvGoods1,
      @NonNull CustomFontTextView tvGoods2, @NonNull CustomFontTextView tvHour,
      @NonNull CustomFontTextView tvMin, @NonNull CustomFontTextView tvNewOrder,
      @NonNull CustomFontTextView tvNewOrderPrince, @NonNull CustomFontTextView tvSecend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDesc = llDesc;
    this.llGoods1 = llGoods1;
    this.llGoods2 = llGoods2;
    this.llTime = llTime;
    this.tvGoods1 = tvGoods1;
    this.tvGoods2 = tvGoods2;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvNewOrder = tvNewOrder;
    this.tvNewOrderPrince = tvNewOrderPrince;
    this.tvSecend = tvSecend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. A true attachToParent
    // then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_fail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFailPopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // If, say, tvHour is missing, the first seven views resolve and are then dropped, id ends as
    // R.id.tvHour, and tvMin through tvSecend are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llGoods1;
      LinearLayout llGoods1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoods1 == null) {
        break missingId;
      }

      id = R.id.llGoods2;
      LinearLayout llGoods2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoods2 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvGoods1;
      CustomFontTextView tvGoods1 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoods1 == null) {
        break missingId;
      }

      id = R.id.tvGoods2;
      CustomFontTextView tvGoods2 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoods2 == null) {
        break missingId;
      }

      id = R.id.tvHour;
      CustomFontTextView tvHour = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      CustomFontTextView tvMin = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvNewOrder;
      CustomFontTextView tvNewOrder = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrder == null) {
        break missingId;
      }

      id = R.id.tvNewOrderPrince;
      CustomFontTextView tvNewOrderPrince = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrderPrince == null) {
        break missingId;
      }

      id = R.id.tvSecend;
      CustomFontTextView tvSecend = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecend == null) {
        break missingId;
      }

      // All twelve children exist here; the cast to LinearLayout throws ClassCastException if the
      // layout's root is some other view type.
      return new ScanFailPopBinding((LinearLayout) rootView, ivClose, llDesc, llGoods1, llGoods2,
          llTime, tvGoods1, tvGoods2, tvHour, tvMin, tvNewOrder, tvNewOrderPrince, tvSecend);
    }
    // The resource name rather than the bare integer goes into the message, so the failure shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
