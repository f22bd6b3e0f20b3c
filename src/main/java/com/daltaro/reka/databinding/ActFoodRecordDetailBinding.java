/*
 * Binds the act_food_record_detail layout to a RelativeLayout root and fifteen child views: two
 * ImageViews, three LinearLayouts, a TabLayout, eight CustomFontTextViews and a ViewPager2. Both
 * inflate overloads lead to bind, which resolves the views one id at a time. bind calls the
 * constructor only when all fifteen are present, so every public field is non-null once the object
 * exists. The binding only finds views and sets no listeners or adapters on tabLayout or
 * viewPager.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daltaro.reka.R;
import com.google.android.material.tabs.TabLayout;
import com.brarafen.base.views.CustomFontTextView;

public final class ActFoodRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIsNew;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomFontTextView tvAddCard;

  @NonNull
  public final CustomFontTextView tvCancelPlan;

  @NonNull
  public final CustomFontTextView tvDay;

  @NonNull
  public final CustomFontTextView tvJoin;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvTotalHeat;

  @NonNull
  public final CustomFontTextView tvUseNum;

  @NonNull
  public final CustomFontTextView tvWeight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Does no checks of its own; bind is what guarantees the arguments are non-null.
   */
  public ActFoodRecordDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivIsNew, @NonNull LinearLayout llBottom, @NonNull LinearLayout llOpt,
      @NonNull LinearLayout llPlan, @NonNull TabLayout tabLayout,
      @NonNull CustomFontTextView tvAddCard, @NonNull CustomFontTextView tvCancelPlan,
      @NonNull CustomFontTextView tvDay, @NonNull CustomFontTextView tvJoin,
      @NonNull CustomFontTextView tvTitle, @NonNull CustomFontTextView tvTotalHeat,
      @NonNull CustomFontTextView tvUseNum, @NonNull CustomFontTextView tvWeight,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivIsNew = ivIsNew;
    this.llBottom = llBottom;
    this.llOpt = llOpt;
    this.llPlan = llPlan;
    this.tabLayout = tabLayout;
    this.tvAddCard = tvAddCard;
    this.tvCancelPlan = tvCancelPlan;
    this.tvDay = tvDay;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
    this.tvTotalHeat = tvTotalHeat;
    this.tvUseNum = tvUseNum;
    this.tvWeight = tvWeight;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout given to the constructor, the top of the tree that holds every
   * bound view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFoodRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFoodRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for parent's
    // type, while the returned view remains the layout root.
    View root = inflater.inflate(R.layout.act_food_record_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root becomes parent's last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFoodRecordDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control leaves this block either through the return at its end or through a break, and only
    // the break path reaches the exception below.
    missingId: {
      id = R.id.ivContent;
      // findChildViewById checks the children of rootView and their subtrees, not rootView itself,
      // so a root that is not a ViewGroup yields null and bind fails on this first id.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivIsNew;
      ImageView ivIsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNew == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOpt;
      LinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to TabLayout, so a view with this id but of another class throws
      // ClassCastException instead of breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      CustomFontTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvCancelPlan;
      CustomFontTextView tvCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPlan == null) {
        break missingId;
      }

      id = R.id.tvDay;
      CustomFontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so with tvJoin and viewPager both absent bind
      // stops here and reports tvJoin; viewPager is never looked up.
      id = R.id.tvJoin;
      CustomFontTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalHeat;
      CustomFontTextView tvTotalHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHeat == null) {
        break missingId;
      }

      id = R.id.tvUseNum;
      CustomFontTextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActFoodRecordDetailBinding((RelativeLayout) rootView, ivContent, ivIsNew,
          llBottom, llOpt, llPlan, tabLayout, tvAddCard, tvCancelPlan, tvDay, tvJoin, tvTitle,
          tvTotalHeat, tvUseNum, tvWeight, viewPager);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.daltaro.reka:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
