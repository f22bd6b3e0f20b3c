/*
 * Binds the tree inflated from R.layout.home_pop to typed references for twenty named views, among
 * them a CheckBox and a RecyclerView. Every view here is required: bind checks each lookup for
 * null in field order and throws at the first one missing, naming it by its resource name. Both
 * inflate methods end in bind, after attaching the root to a parent when that is requested. The
 * constructor just stores the references, so an instance holds nothing else and never searches the
 * tree again.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

/**
 * All twenty public fields are NonNull, and bind returns an instance only after each of them has
 * been found.
 */
public final class HomePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayoutNoVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llPrince;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDicount;

  @NonNull
  public final CustomFontTextView tvAvgPrince;

  @NonNull
  public final CustomFontTextView tvBuy;

  @NonNull
  public final CustomFontTextView tvCurrent;

  @NonNull
  public final CustomFontTextView tvDiscountNum;

  @NonNull
  public final CustomFontTextView tvDiscountNumText;

  @NonNull
  public final CustomFontTextView tvHour;

  @NonNull
  public final CustomFontTextView tvMin;

  @NonNull
  public final CustomFontTextView tvOriginalPrice;

  @NonNull
  public final CustomFontTextView tvPrivacyPolicy;

  @NonNull
  public final CustomFontTextView tvRuleDesc;

  @NonNull
  public final CustomFontTextView tvSecend;

  @NonNull
  public final CustomFontTextView tvService;

  @NonNull
  public final CustomFontTextView tvUnit;

  /**
   * Takes the views in the same order as the fields; the arguments are stored unchecked, so the
   * non-null guarantee comes from bind alone.
   */
  public HomePopBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout frameLayoutNoVip, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llPrince,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDicount,
      @NonNull CustomFontTextView tvAvgPrince, @NonNull CustomFontTextView tvBuy,
      @NonNull CustomFontTextView tvCurrent, @NonNull CustomFontTextView tvDiscountNum,
      @NonNull CustomFontTextView tvDiscountNumText, @NonNull CustomFontTextView tvHour,
      @NonNull CustomFontTextView tvMin, @NonNull CustomFontTextView tvOriginalPrice,
      @NonNull CustomFontTextView tvPrivacyPolicy, @NonNull CustomFontTextView tvRuleDesc,
      @NonNull CustomFontTextView tvSecend, @NonNull CustomFontTextView tvService,
      @NonNull CustomFontTextView tvUnit) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.frameLayoutNoVip = frameLayoutNoVip;
    this.ivClose = ivClose;
    this.llDiscount = llDiscount;
    this.llPrince = llPrince;
    this.recyclerView = recyclerView;
    this.rlDicount = rlDicount;
    this.tvAvgPrince = tvAvgPrince;
    this.tvBuy = tvBuy;
    this.tvCurrent = tvCurrent;
    this.tvDiscountNum = tvDiscountNum;
    this.tvDiscountNumText = tvDiscountNumText;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRuleDesc = tvRuleDesc;
    this.tvSecend = tvSecend;
    this.tvService = tvService;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static HomePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; the parent, when
    // present, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.home_pop, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Runs after attaching, so a missing-view failure leaves the root already in the parent.
    return bind(root);
  }

  /**
   * Every lookup is followed by a null check, so a missing view costs only the lookups before it.
   * For example, if recyclerView is absent, checkBox through llPrince have been found, id equals
   * R.id.recyclerView, and the remaining fourteen lookups never run.
   */
  @NonNull
  public static HomePopBinding bind(@NonNull View rootView) {
    int id;
    // The block's only normal exit is the return, so falling past it means some required view was
    // missing.
    missingId: {
      // Assigning id before each lookup keeps it equal to the id being checked, and the error path
      // relies on that.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.frameLayoutNoVip;
      FrameLayout frameLayoutNoVip = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNoVip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llPrince;
      LinearLayout llPrince = ViewBindings.findChildViewById(rootView, id);
      if (llPrince == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id must match the one declared in the layout exactly; otherwise the lookup returns
      // null and bind throws naming R.id.rlDicount.
      id = R.id.rlDicount;
      RelativeLayout rlDicount = ViewBindings.findChildViewById(rootView, id);
      if (rlDicount == null) {
        break missingId;
      }

      id = R.id.tvAvgPrince;
      CustomFontTextView tvAvgPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrince == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      CustomFontTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      CustomFontTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDiscountNum;
      CustomFontTextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tvDiscountNumText;
      CustomFontTextView tvDiscountNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumText == null) {
        break missingId;
      }

      id = R.id.tvHour;
      CustomFontTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      CustomFontTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      CustomFontTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      CustomFontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRuleDesc;
      CustomFontTextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tvSecend;
      CustomFontTextView tvSecend = ViewBindings.findChildViewById(rootView, id);
      if (tvSecend == null) {
        break missingId;
      }

      id = R.id.tvService;
      CustomFontTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      CustomFontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after all
      // twenty lookups have passed.
      return new HomePopBinding((LinearLayout) rootView, checkBox, frameLayoutNoVip, ivClose,
          llDiscount, llPrince, recyclerView, rlDicount, tvAvgPrince, tvBuy, tvCurrent,
          tvDiscountNum, tvDiscountNumText, tvHour, tvMin, tvOriginalPrice, tvPrivacyPolicy,
          tvRuleDesc, tvSecend, tvService, tvUnit);
    }
    // Resolves id to its full resource name, for example ending in id/tvService when that lookup
    // failed; an id unknown to the root's resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name, rather than letting a
    // null surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
