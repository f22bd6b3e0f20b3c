/*
 * Holds typed references to the views of the view_navigate_tabbar layout: a LinearLayout root with
 * a badge ImageView, an icon ImageView and a CustomFontTextView title. The inflate overloads build
 * the view tree and pass it to bind. bind resolves each child by id and throws if any is absent,
 * so it never returns a binding with a null field.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarafen.base.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ViewNavigateTabbarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewBadge;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final CustomFontTextView tabTitle;

  public ViewNavigateTabbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewBadge, @NonNull ImageView tabIcon,
      @NonNull CustomFontTextView tabTitle) {
    this.rootView = rootView;
    this.ivNewBadge = ivNewBadge;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigateTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigateTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_navigate_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigateTabbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the missing view's
    // id; only a complete set of views reaches the return.
    missingId: {
      id = R.id.ivNewBadge;
      ImageView ivNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      CustomFontTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException.
      return new ViewNavigateTabbarBinding((LinearLayout) rootView, ivNewBadge, tabIcon, tabTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
