/*
 * Binds the act_main layout: a LinearLayout root holding a NavigateTabBar, an rlTab
 * RelativeLayout, an ImageView tabMoreIv and a ViewPager2. Both inflate overloads lead to bind,
 * which looks up the four children by id in constructor order and builds the binding only once all
 * are found. Some field names differ from their ids: main_tabbar is exposed as mainTabbar and
 * tab_more_iv as tabMoreIv. A missing view is reported by its id name, not its field name. The
 * binding connects neither the tab bar nor the pager; it only holds references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.daltaro.reka.R;
import com.brarafen.base.tabbar.NavigateTabBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigateTabBar mainTabbar;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final ImageView tabMoreIv;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActMainBinding(@NonNull LinearLayout rootView, @NonNull NavigateTabBar mainTabbar,
      @NonNull RelativeLayout rlTab, @NonNull ImageView tabMoreIv,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.mainTabbar = mainTabbar;
    this.rlTab = rlTab;
    this.tabMoreIv = tabMoreIv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach set to false lets the root take layout params from it
    // without being added. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.main_tabbar;
      NavigateTabBar mainTabbar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabbar == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tab_more_iv;
      ImageView tabMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreIv == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all four lookups have succeeded.
      return new ActMainBinding((LinearLayout) rootView, mainTabbar, rlTab, tabMoreIv, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
