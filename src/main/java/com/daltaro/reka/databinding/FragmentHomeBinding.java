/*
 * Wraps the views of the fragment_home layout in one object so callers reach each child through a
 * typed field instead of repeated id lookups. A caller gets an instance from one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or calls bind directly on a
 * root it already has. bind fetches every child by id, checks each for null in a fixed order, and
 * either builds the binding through the constructor or throws an exception naming the first absent
 * id. Once built, the object keeps its references unchanged, and getRoot and refreshLayout give
 * back the same SmartRefreshLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.daltaro.reka.R;
import com.daltaro.reka.module.home.views.AnimatedNumberTextView;
import com.daltaro.reka.module.home.views.CircleProgress;
import com.daltaro.reka.module.home.views.OutCircleProgress;
import com.brarafen.base.views.CircleImageView;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.HomeCircularArcProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot. bind casts the
   * root to this type, so the layout's outermost element has to be a SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final HomeCircularArcProgressView capvFourth;

  @NonNull
  public final CircleImageView circleHeader;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final HomeCircularArcProgressView circularArcProgressView;

  /**
   * The four guide views and viewDate are typed as plain View, so only View methods reach them
   * without a cast. bind accepts whatever subclass the layout declares under those ids.
   */
  @NonNull
  public final View guideView1;

  @NonNull
  public final View guideView2;

  @NonNull
  public final View guideView3;

  @NonNull
  public final View guideView4;

  @NonNull
  public final ImageView ivAchieve;

  @NonNull
  public final ImageView ivAddRrcord;

  @NonNull
  public final ImageView ivFoodRecord;

  @NonNull
  public final ImageView ivHowToaUse;

  @NonNull
  public final ImageView ivKai;

  @NonNull
  public final ImageView ivMoreTips;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivQuickRecord;

  @NonNull
  public final ImageView ivSex;

  /**
   * The ll fields are LinearLayout containers found by id. Like every field here they are final,
   * so the binding never swaps a view once it is built.
   */
  @NonNull
  public final LinearLayout llCanEat;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNoInputData;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRemedyCase;

  @NonNull
  public final LinearLayout llShowDay;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final LinearLayout llTargetHas;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final OutCircleProgress outCircleProgress;

  /**
   * The three macro progress views share the HomeCircularArcProgressView type with capvFourth and
   * circularArcProgressView, so code written against one of them can drive any of the five.
   */
  @NonNull
  public final HomeCircularArcProgressView progressCarbohydrateDay;

  @NonNull
  public final HomeCircularArcProgressView progressFat;

  @NonNull
  public final HomeCircularArcProgressView progressProtein;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFood;

  /**
   * This field is not looked up by id. bind fills it with the root itself, so this field and
   * getRoot refer to the same object and either can drive the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomFontTextView tvCarbohydrate;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvFat;

  /**
   * tvHeat, tvSsumHeat, tvSurplusHeat and tvTodaySportSumHeat are AnimatedNumberTextView, while
   * the other tv fields are CustomFontTextView. Code that uses these fields must work with the
   * matching type, because each field's type follows the class the layout declares.
   */
  @NonNull
  public final AnimatedNumberTextView tvHeat;

  @NonNull
  public final CustomFontTextView tvHour;

  @NonNull
  public final CustomFontTextView tvMin;

  @NonNull
  public final CustomFontTextView tvPredict;

  @NonNull
  public final CustomFontTextView tvPrince;

  @NonNull
  public final CustomFontTextView tvProtein;

  @NonNull
  public final CustomFontTextView tvSecend;

  @NonNull
  public final CustomFontTextView tvSportStr;

  @NonNull
  public final AnimatedNumberTextView tvSsumHeat;

  @NonNull
  public final AnimatedNumberTextView tvSurplusHeat;

  @NonNull
  public final CustomFontTextView tvTip;

  @NonNull
  public final AnimatedNumberTextView tvTodaySportSumHeat;

  @NonNull
  public final CustomFontTextView tvTodayTip;

  @NonNull
  public final CustomFontTextView tvWeight;

  @NonNull
  public final View viewDate;

  /**
   * A ViewPager2 from androidx. No adapter is set anywhere in this class, so pages appear only
   * after a caller supplies one.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  public FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull HomeCircularArcProgressView capvFourth, @NonNull CircleImageView circleHeader,
      @NonNull CircleProgress circleProgress,
      @NonNull HomeCircularArcProgressView circularArcProgressView, @NonNull View guideView1,
      @NonNull View guideView2, @NonNull View guideView3, @NonNull View guideView4,
      @NonNull ImageView ivAchieve, @NonNull ImageView ivAddRrcord, @NonNull ImageView ivFoodRecord,
      @NonNull ImageView ivHowToaUse, @NonNull ImageView ivKai, @NonNull ImageView ivMoreTips,
      @NonNull ImageView ivNoData, @NonNull ImageView ivQuickRecord, @NonNull ImageView ivSex,
      @NonNull LinearLayout llCanEat, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llNoInputData, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llRemedyCase, @NonNull LinearLayout llShowDay,
      @NonNull LinearLayout llTarget, @NonNull LinearLayout llTargetHas,
      @NonNull LinearLayout llVipTip, @NonNull OutCircleProgress outCircleProgress,
      @NonNull HomeCircularArcProgressView progressCarbohydrateDay,
      @NonNull HomeCircularArcProgressView progressFat,
      @NonNull HomeCircularArcProgressView progressProtein, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFood, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomFontTextView tvCarbohydrate, @NonNull CustomFontTextView tvDate,
      @NonNull CustomFontTextView tvFat, @NonNull AnimatedNumberTextView tvHeat,
      @NonNull CustomFontTextView tvHour, @NonNull CustomFontTextView tvMin,
      @NonNull CustomFontTextView tvPredict, @NonNull CustomFontTextView tvPrince,
      @NonNull CustomFontTextView tvProtein, @NonNull CustomFontTextView tvSecend,
      @NonNull CustomFontTextView tvSportStr, @NonNull AnimatedNumberTextView tvSsumHeat,
      @NonNull AnimatedNumberTextView tvSurplusHeat, @NonNull CustomFontTextView tvTip,
      @NonNull AnimatedNumberTextView tvTodaySportSumHeat, @NonNull CustomFontTextView tvTodayTip,
      @NonNull CustomFontTextView tvWeight, @NonNull View viewDate,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.capvFourth = capvFourth;
    this.circleHeader = circleHeader;
    this.circleProgress = circleProgress;
    this.circularArcProgressView = circularArcProgressView;
    this.guideView1 = guideView1;
    this.guideView2 = guideView2;
    this.guideView3 = guideView3;
    this.guideView4 = guideView4;
    this.ivAchieve = ivAchieve;
    this.ivAddRrcord = ivAddRrcord;
    this.ivFoodRecord = ivFoodRecord;
    this.ivHowToaUse = ivHowToaUse;
    this.ivKai = ivKai;
    this.ivMoreTips = ivMoreTips;
    this.ivNoData = ivNoData;
    this.ivQuickRecord = ivQuickRecord;
    this.ivSex = ivSex;
    this.llCanEat = llCanEat;
    this.llDate = llDate;
    this.llNoInputData = llNoInputData;
    this.llRecord = llRecord;
    this.llRemedyCase = llRemedyCase;
    this.llShowDay = llShowDay;
    this.llTarget = llTarget;
    this.llTargetHas = llTargetHas;
    this.llVipTip = llVipTip;
    this.outCircleProgress = outCircleProgress;
    this.progressCarbohydrateDay = progressCarbohydrateDay;
    this.progressFat = progressFat;
    this.progressProtein = progressProtein;
    this.recyclerView = recyclerView;
    this.recyclerViewFood = recyclerViewFood;
    this.refreshLayout = refreshLayout;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvDate = tvDate;
    this.tvFat = tvFat;
    this.tvHeat = tvHeat;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvPredict = tvPredict;
    this.tvPrince = tvPrince;
    this.tvProtein = tvProtein;
    this.tvSecend = tvSecend;
    this.tvSportStr = tvSportStr;
    this.tvSsumHeat = tvSsumHeat;
    this.tvSurplusHeat = tvSurplusHeat;
    this.tvTip = tvTip;
    this.tvTodaySportSumHeat = tvTodaySportSumHeat;
    this.tvTodayTip = tvTodayTip;
    this.tvWeight = tvWeight;
    this.viewDate = viewDate;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent. With a null parent the inflater has nothing
   * to build LayoutParams from, so the root's layout_* attributes are not applied at inflation.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, the inflater
    // returns the parent rather than the new layout root, and bind would then search the wrong
    // view. The parent is still passed so that the root's layout params are built against it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: attachToParent true needs a non-null parent. addView is called on it directly,
    // so a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, such as one inflated elsewhere. It throws an
   * exception instead of returning null when any required child is absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block stands in for nested ifs. Any break leaves the block, skips the return at
    // its end and falls through to the throw after it, so reaching the return means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed,
      // which makes the check order decide which view is reported. For example, if both ivSex and
      // tvWeight are absent, the break at ivSex comes first and the message names ivSex.
      id = R.id.capvFourth;
      // findChildViewById infers its return type from the variable. A view found under this id but
      // of another class therefore throws ClassCastException at this assignment, instead of
      // breaking to the missing-id message.
      HomeCircularArcProgressView capvFourth = ViewBindings.findChildViewById(rootView, id);
      if (capvFourth == null) {
        break missingId;
      }

      id = R.id.circleHeader;
      CircleImageView circleHeader = ViewBindings.findChildViewById(rootView, id);
      if (circleHeader == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.circularArcProgressView;
      HomeCircularArcProgressView circularArcProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularArcProgressView == null) {
        break missingId;
      }

      id = R.id.guideView1;
      View guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }

      id = R.id.guideView2;
      View guideView2 = ViewBindings.findChildViewById(rootView, id);
      if (guideView2 == null) {
        break missingId;
      }

      id = R.id.guideView3;
      View guideView3 = ViewBindings.findChildViewById(rootView, id);
      if (guideView3 == null) {
        break missingId;
      }

      id = R.id.guideView4;
      View guideView4 = ViewBindings.findChildViewById(rootView, id);
      if (guideView4 == null) {
        break missingId;
      }

      id = R.id.ivAchieve;
      ImageView ivAchieve = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieve == null) {
        break missingId;
      }

      id = R.id.ivAddRrcord;
      ImageView ivAddRrcord = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRrcord == null) {
        break missingId;
      }

      id = R.id.ivFoodRecord;
      ImageView ivFoodRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodRecord == null) {
        break missingId;
      }

      id = R.id.ivHowToaUse;
      ImageView ivHowToaUse = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToaUse == null) {
        break missingId;
      }

      id = R.id.ivKai;
      ImageView ivKai = ViewBindings.findChildViewById(rootView, id);
      if (ivKai == null) {
        break missingId;
      }

      id = R.id.ivMoreTips;
      ImageView ivMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTips == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivQuickRecord;
      ImageView ivQuickRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickRecord == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.llCanEat;
      LinearLayout llCanEat = ViewBindings.findChildViewById(rootView, id);
      if (llCanEat == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llNoInputData;
      LinearLayout llNoInputData = ViewBindings.findChildViewById(rootView, id);
      if (llNoInputData == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llRemedyCase;
      LinearLayout llRemedyCase = ViewBindings.findChildViewById(rootView, id);
      if (llRemedyCase == null) {
        break missingId;
      }

      id = R.id.llShowDay;
      LinearLayout llShowDay = ViewBindings.findChildViewById(rootView, id);
      if (llShowDay == null) {
        break missingId;
      }

      id = R.id.llTarget;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.llTargetHas;
      LinearLayout llTargetHas = ViewBindings.findChildViewById(rootView, id);
      if (llTargetHas == null) {
        break missingId;
      }

      id = R.id.llVipTip;
      LinearLayout llVipTip = ViewBindings.findChildViewById(rootView, id);
      if (llVipTip == null) {
        break missingId;
      }

      id = R.id.outCircleProgress;
      OutCircleProgress outCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (outCircleProgress == null) {
        break missingId;
      }

      id = R.id.progressCarbohydrateDay;
      HomeCircularArcProgressView progressCarbohydrateDay = ViewBindings.findChildViewById(rootView, id);
      if (progressCarbohydrateDay == null) {
        break missingId;
      }

      id = R.id.progressFat;
      HomeCircularArcProgressView progressFat = ViewBindings.findChildViewById(rootView, id);
      if (progressFat == null) {
        break missingId;
      }

      id = R.id.progressProtein;
      HomeCircularArcProgressView progressProtein = ViewBindings.findChildViewById(rootView, id);
      if (progressProtein == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFood;
      RecyclerView recyclerViewFood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFood == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which searches only below the
      // root and so cannot return the root itself. A root of another class throws
      // ClassCastException here, after all the earlier children were found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvCarbohydrate;
      CustomFontTextView tvCarbohydrate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFat;
      CustomFontTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      AnimatedNumberTextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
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

      id = R.id.tvPredict;
      CustomFontTextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tvPrince;
      CustomFontTextView tvPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvPrince == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      CustomFontTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvSecend;
      CustomFontTextView tvSecend = ViewBindings.findChildViewById(rootView, id);
      if (tvSecend == null) {
        break missingId;
      }

      id = R.id.tvSportStr;
      CustomFontTextView tvSportStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStr == null) {
        break missingId;
      }

      id = R.id.tvSsumHeat;
      AnimatedNumberTextView tvSsumHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSsumHeat == null) {
        break missingId;
      }

      id = R.id.tvSurplusHeat;
      AnimatedNumberTextView tvSurplusHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusHeat == null) {
        break missingId;
      }

      id = R.id.tvTip;
      CustomFontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTodaySportSumHeat;
      AnimatedNumberTextView tvTodaySportSumHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySportSumHeat == null) {
        break missingId;
      }

      id = R.id.tvTodayTip;
      CustomFontTextView tvTodayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTip == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.viewDate;
      View viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      // vpBanner is the last check. Past it every local is non-null, which is what keeps the
      // constructor's @NonNull parameters true.
      id = R.id.vpBanner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout, in the order the
      // constructor declares its parameters. The list is long and positional, and many entries
      // share a type, so reordering either side still compiles but binds the wrong views.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, capvFourth, circleHeader,
          circleProgress, circularArcProgressView, guideView1, guideView2, guideView3,
          guideView4, ivAchieve, ivAddRrcord, ivFoodRecord, ivHowToaUse, ivKai, ivMoreTips,
          ivNoData, ivQuickRecord, ivSex, llCanEat, llDate, llNoInputData, llRecord, llRemedyCase,
          llShowDay, llTarget, llTargetHas, llVipTip, outCircleProgress, progressCarbohydrateDay,
          progressFat, progressProtein, recyclerView, recyclerViewFood, refreshLayout,
          tvCarbohydrate, tvDate, tvFat, tvHeat, tvHour, tvMin, tvPredict, tvPrince, tvProtein,
          tvSecend, tvSportStr, tvSsumHeat, tvSurplusHeat, tvTip, tvTodaySportSumHeat,
          tvTodayTip, tvWeight, viewDate, vpBanner);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name in
    // package:type/entry form, such as package:id/vpBanner, so the message points at the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller catching some other exception
    // type will not intercept it. No binding is built when any child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
