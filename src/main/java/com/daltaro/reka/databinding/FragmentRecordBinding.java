/*
 * Binds fragment_record, whose root is a SmartRefreshLayout wrapping an empty-data LinearLayout, a
 * NestedScrollView, a TabLayout, a tvCancel text and a ViewPager2. bind finds five of these by id,
 * while refreshLayout is the root itself, so getRoot and the refreshLayout field hold the same
 * object. inflate creates the tree and defers to bind, which throws if any looked-up child is
 * absent.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_record. The root is also exposed as refreshLayout.
 */
public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomFontTextView tvCancel;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llEmptyData, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull CustomFontTextView tvCancel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. With attachToParent true the root goes in through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llEmptyData;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // There is no id lookup here: findChildViewById searches only below the root, so it would
      // not find the root, which is cast directly instead. This step cannot fail over a missing
      // view, but a root of another type throws a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // id is updated only for real lookups, so if tabLayout is absent the message names
      // tabLayout, never refreshLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument; the same object also fills
      // refreshLayout.
      return new FragmentRecordBinding((SmartRefreshLayout) rootView, llEmptyData, nestedScrollView,
          refreshLayout, tabLayout, tvCancel, viewPager);
    }
    // Lookup order decides what is reported: with both tvCancel and viewPager absent, only
    // tvCancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
