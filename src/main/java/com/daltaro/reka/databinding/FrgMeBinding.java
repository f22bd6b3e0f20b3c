/*
 * Wraps the view tree inflated from R.layout.frg_me in typed references to its named child views.
 * A caller either uses one of the two inflate methods, both of which end in bind, or calls bind on
 * a tree it already holds. bind looks up every id under the root and hands the results to the
 * constructor, which only stores them. Six views must be found or bind throws. The rest are kept
 * as null when absent, so code reading them must test for null first. An instance never searches
 * the tree again, so its references stay fixed to the views present when bind ran.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CircleImageView;
import com.brarafen.base.views.CustomFontTextView;

/**
 * Holds one final reference per looked-up view plus the root; the public fields marked NonNull are
 * exactly the six that bind refuses to leave empty.
 */
public final class FrgMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the six required views; it is non-null only for instances built by bind, because direct
   * constructor calls are not checked.
   */
  @NonNull
  public final CircleImageView circleHeader;

  /**
   * Null whenever the inflated tree has no view with this id, since bind does not reject its
   * absence; the same holds for every field annotated Nullable below.
   */
  @Nullable
  public final FrameLayout frameLayoutNoVip;

  @Nullable
  public final ImageView ivEditInfo;

  @Nullable
  public final ImageView ivVipTip;

  @NonNull
  public final LinearLayout llBind;

  @Nullable
  public final LinearLayout llBuy;

  @Nullable
  public final LinearLayout llCache;

  @Nullable
  public final LinearLayout llCash;

  @Nullable
  public final LinearLayout llCoachAuth;

  @Nullable
  public final LinearLayout llCollect;

  @Nullable
  public final LinearLayout llCustomerService;

  @Nullable
  public final LinearLayout llDiscount;

  @Nullable
  public final LinearLayout llGuide;

  @Nullable
  public final LinearLayout llHasVip;

  @Nullable
  public final LinearLayout llInfo;

  @Nullable
  public final LinearLayout llNoVip;

  @Nullable
  public final LinearLayout llPrince;

  @Nullable
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSetting;

  @Nullable
  public final LinearLayout llTargetAdjust;

  @Nullable
  public final LinearLayout llVip;

  @Nullable
  public final LinearLayout llVipTip;

  @Nullable
  public final RelativeLayout rlDiscount;

  @Nullable
  public final RelativeLayout rlGuide;

  @Nullable
  public final CustomFontTextView tvAvgPrince;

  @NonNull
  public final CustomFontTextView tvBindTip;

  @Nullable
  public final CustomFontTextView tvCache;

  @Nullable
  public final CustomFontTextView tvCurrent;

  @Nullable
  public final CustomFontTextView tvDiscountNum;

  @Nullable
  public final CustomFontTextView tvDiscountNumText;

  @Nullable
  public final CustomFontTextView tvExpiredAt;

  @Nullable
  public final CustomFontTextView tvHour;

  @NonNull
  public final CustomFontTextView tvId;

  @Nullable
  public final CustomFontTextView tvMin;

  @NonNull
  public final CustomFontTextView tvName;

  @Nullable
  public final CustomFontTextView tvOriginalPrice;

  @Nullable
  public final CustomFontTextView tvPrivacyPolicy;

  @Nullable
  public final CustomFontTextView tvRuleDesc;

  @Nullable
  public final CustomFontTextView tvSecend;

  @Nullable
  public final CustomFontTextView tvType;

  @Nullable
  public final CustomFontTextView tvTypeStatus;

  @Nullable
  public final CustomFontTextView tvUnLock;

  @Nullable
  public final CustomFontTextView tvUnit;

  @Nullable
  public final CustomFontTextView tvUserProtocol;

  @Nullable
  public final CustomFontTextView tvVersion;

  @Nullable
  public final CustomFontTextView tvVipType;

  /**
   * Assigns each argument to its field without checking it, so the NonNull and Nullable
   * annotations are enforced only by bind; a direct caller passing null for a required view gets a
   * binding that fails later, at the point of use.
   */
  public FrgMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView circleHeader,
      @Nullable FrameLayout frameLayoutNoVip, @Nullable ImageView ivEditInfo,
      @Nullable ImageView ivVipTip, @NonNull LinearLayout llBind, @Nullable LinearLayout llBuy,
      @Nullable LinearLayout llCache, @Nullable LinearLayout llCash,
      @Nullable LinearLayout llCoachAuth, @Nullable LinearLayout llCollect,
      @Nullable LinearLayout llCustomerService, @Nullable LinearLayout llDiscount,
      @Nullable LinearLayout llGuide, @Nullable LinearLayout llHasVip, @Nullable LinearLayout llInfo,
      @Nullable LinearLayout llNoVip, @Nullable LinearLayout llPrince, @Nullable LinearLayout llReport,
      @NonNull LinearLayout llSetting, @Nullable LinearLayout llTargetAdjust,
      @Nullable LinearLayout llVip, @Nullable LinearLayout llVipTip,
      @Nullable RelativeLayout rlDiscount, @Nullable RelativeLayout rlGuide,
      @Nullable CustomFontTextView tvAvgPrince, @NonNull CustomFontTextView tvBindTip,
      @Nullable CustomFontTextView tvCache, @Nullable CustomFontTextView tvCurrent,
      @Nullable CustomFontTextView tvDiscountNum, @Nullable CustomFontTextView tvDiscountNumText,
      @Nullable CustomFontTextView tvExpiredAt, @Nullable CustomFontTextView tvHour,
      @NonNull CustomFontTextView tvId, @Nullable CustomFontTextView tvMin,
      @NonNull CustomFontTextView tvName, @Nullable CustomFontTextView tvOriginalPrice,
      @Nullable CustomFontTextView tvPrivacyPolicy, @Nullable CustomFontTextView tvRuleDesc,
      @Nullable CustomFontTextView tvSecend, @Nullable CustomFontTextView tvType,
      @Nullable CustomFontTextView tvTypeStatus, @Nullable CustomFontTextView tvUnLock,
      @Nullable CustomFontTextView tvUnit, @Nullable CustomFontTextView tvUserProtocol,
      @Nullable CustomFontTextView tvVersion, @Nullable CustomFontTextView tvVipType) {
    this.rootView = rootView;
    this.circleHeader = circleHeader;
    this.frameLayoutNoVip = frameLayoutNoVip;
    this.ivEditInfo = ivEditInfo;
    this.ivVipTip = ivVipTip;
    this.llBind = llBind;
    this.llBuy = llBuy;
    this.llCache = llCache;
    this.llCash = llCash;
    this.llCoachAuth = llCoachAuth;
    this.llCollect = llCollect;
    this.llCustomerService = llCustomerService;
    this.llDiscount = llDiscount;
    this.llGuide = llGuide;
    this.llHasVip = llHasVip;
    this.llInfo = llInfo;
    this.llNoVip = llNoVip;
    this.llPrince = llPrince;
    this.llReport = llReport;
    this.llSetting = llSetting;
    this.llTargetAdjust = llTargetAdjust;
    this.llVip = llVip;
    this.llVipTip = llVipTip;
    this.rlDiscount = rlDiscount;
    this.rlGuide = rlGuide;
    this.tvAvgPrince = tvAvgPrince;
    this.tvBindTip = tvBindTip;
    this.tvCache = tvCache;
    this.tvCurrent = tvCurrent;
    this.tvDiscountNum = tvDiscountNum;
    this.tvDiscountNumText = tvDiscountNumText;
    this.tvExpiredAt = tvExpiredAt;
    this.tvHour = tvHour;
    this.tvId = tvId;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRuleDesc = tvRuleDesc;
    this.tvSecend = tvSecend;
    this.tvType = tvType;
    this.tvTypeStatus = tvTypeStatus;
    this.tvUnLock = tvUnLock;
    this.tvUnit = tvUnit;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersion = tvVersion;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, so the view tree and the binding refer to the same objects.
    return rootView;
  }

  @NonNull
  public static FrgMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: the parent is
    // passed only so the root's layout parameters are built for it, and attaching is done by hand
    // below so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.frg_me, parent, false);
    if (attachToParent) {
      // A caller passing true for attachToParent must also pass a parent; with a null parent this
      // call throws NullPointerException before any binding is made.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up each id in field order with ViewBindings.findChildViewById, which returns null when
   * no view under the root carries that id. Only a null for circleHeader, llBind, llSetting,
   * tvBindTip, tvId or tvName leaves the labeled block early; every other result goes straight to
   * the constructor, null or not.
   */
  @NonNull
  public static FrgMeBinding bind(@NonNull View rootView) {
    // Only some views are required; the others may be null.
    int id;
    // The labeled block lets every required-view failure jump to one shared error path; the block
    // itself can only end in the return, so reaching the code after it always means a break.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; the optional lookups between required ones overwrite it, but only a required lookup
      // can break, and it does so right after its own assignment.
      id = R.id.circleHeader;
      CircleImageView circleHeader = ViewBindings.findChildViewById(rootView, id);
      // Example: if the tree has no circleHeader, the block is left here with id equal to
      // R.id.circleHeader, and none of the later views are looked up.
      if (circleHeader == null) {
        break missingId;
      }

      // Optional lookups such as this one carry no null check; a missing view simply becomes a
      // null field.
      id = R.id.frameLayoutNoVip;
      FrameLayout frameLayoutNoVip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivEditInfo;
      ImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivVipTip;
      ImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llBind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCoachAuth;
      LinearLayout llCoachAuth = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llHasVip;
      LinearLayout llHasVip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llNoVip;
      LinearLayout llNoVip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llPrince;
      LinearLayout llPrince = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);

      // Example: with circleHeader and llBind present but llSetting absent, the lookups from llBuy
      // through llReport still run, then the block is left here with id equal to R.id.llSetting.
      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llTargetAdjust;
      LinearLayout llTargetAdjust = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llVipTip;
      LinearLayout llVipTip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlGuide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvAvgPrince;
      CustomFontTextView tvAvgPrince = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvBindTip;
      CustomFontTextView tvBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tvCache;
      CustomFontTextView tvCache = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCurrent;
      CustomFontTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDiscountNum;
      CustomFontTextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDiscountNumText;
      CustomFontTextView tvDiscountNumText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvExpiredAt;
      CustomFontTextView tvExpiredAt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHour;
      CustomFontTextView tvHour = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvId;
      CustomFontTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvMin;
      CustomFontTextView tvMin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvName;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Past tvName every lookup is optional, so from here on the only way bind can fail is the
      // cast below.
      id = R.id.tvOriginalPrice;
      CustomFontTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvPrivacyPolicy;
      CustomFontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvRuleDesc;
      CustomFontTextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSecend;
      CustomFontTextView tvSecend = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvType;
      CustomFontTextView tvType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTypeStatus;
      CustomFontTextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvUnLock;
      CustomFontTextView tvUnLock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvUnit;
      CustomFontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvUserProtocol;
      CustomFontTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvVersion;
      CustomFontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvVipType;
      CustomFontTextView tvVipType = ViewBindings.findChildViewById(rootView, id);

      // Casts the root to LinearLayout, so bind throws ClassCastException when given a root of any
      // other type, even after all lookups have succeeded.
      return new FrgMeBinding((LinearLayout) rootView, circleHeader, frameLayoutNoVip, ivEditInfo,
          ivVipTip, llBind, llBuy, llCache, llCash, llCoachAuth, llCollect, llCustomerService,
          llDiscount, llGuide, llHasVip, llInfo, llNoVip, llPrince, llReport, llSetting,
          llTargetAdjust, llVip, llVipTip, rlDiscount, rlGuide, tvAvgPrince, tvBindTip, tvCache,
          tvCurrent, tvDiscountNum, tvDiscountNumText, tvExpiredAt, tvHour, tvId, tvMin, tvName,
          tvOriginalPrice, tvPrivacyPolicy, tvRuleDesc, tvSecend, tvType, tvTypeStatus, tvUnLock,
          tvUnit, tvUserProtocol, tvVersion, tvVipType);
    }
    // getResourceName turns the numeric id back into its full name of the form package:id/entry,
    // for example ending in id/tvId when tvId was the missing view; it throws
    // Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name, so the failure points to the missing view
    // instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
