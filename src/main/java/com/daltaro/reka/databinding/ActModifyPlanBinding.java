/*
 * Holds typed references to the views of the act_modify_plan layout: a RelativeLayout root plus an
 * ImageView, a LinearLayout, a RelativeLayout, a RecyclerView and two CustomFontTextViews. Both
 * inflate overloads end in bind, which finds the six children by id and builds the holder only
 * when every one is present. If any child is absent, bind throws NullPointerException instead, so
 * a caller never gets a partly filled holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

@SuppressWarnings("ALL")
public final class ActModifyPlanBinding implements ViewBinding {
  /**
   * Root view given to bind. It is private and read through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublicTitleLeft;

  @NonNull
  public final LinearLayout llReturnBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvBuy;

  @NonNull
  public final CustomFontTextView tvPublicTitleLeft;

  public ActModifyPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublicTitleLeft, @NonNull LinearLayout llReturnBack,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull CustomFontTextView tvBuy, @NonNull CustomFontTextView tvPublicTitleLeft) {
    this.rootView = rootView;
    this.ivPublicTitleLeft = ivPublicTitleLeft;
    this.llReturnBack = llReturnBack;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvBuy = tvBuy;
    this.tvPublicTitleLeft = tvPublicTitleLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are built for it. Attach is false, so
    // inflate returns the layout's own root rather than the parent, and that root is what bind
    // must search.
    View root = inflater.inflate(R.layout.act_modify_plan, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_public_title_left;
      ImageView ivPublicTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicTitleLeft == null) {
        break missingId;
      }

      id = R.id.llReturnBack;
      LinearLayout llReturnBack = ViewBindings.findChildViewById(rootView, id);
      if (llReturnBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      CustomFontTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_public_title_left;
      CustomFontTextView tvPublicTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTitleLeft == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActModifyPlanBinding((RelativeLayout) rootView, ivPublicTitleLeft, llReturnBack,
          llTitle, recyclerView, tvBuy, tvPublicTitleLeft);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into the package:id/entry form; for example, a missing tvBuy
    // gives a message ending in id/tvBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
