/*
 * Collects the ten required child views of the act_share_earn layout into final fields with a
 * RelativeLayout root. inflate inflates the layout, optionally adds the root to a parent, and
 * passes it to bind. bind looks up each id in declaration order and calls the constructor only
 * once all ten are found; a missing view ends the lookup and raises a NullPointerException that
 * names it. Once built, the object hands out the same view references for its whole life.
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

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActShareEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view with the btnShare id must be a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivInviate and llInviate are separate views with separate ids, an ImageView and a LinearLayout.
   */
  @NonNull
  public final ImageView ivInviate;

  @NonNull
  public final LinearLayout llInviate;

  @NonNull
  public final LinearLayout llTotalIncome;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final CustomFontTextView tvShareNum;

  @NonNull
  public final CustomFontTextView tvTotalMoney;

  @NonNull
  public final CustomFontTextView tvWithdrawMoney;

  public ActShareEarnBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnShare,
      @NonNull FrameLayout flShare, @NonNull ImageView ivBack, @NonNull ImageView ivInviate,
      @NonNull LinearLayout llInviate, @NonNull LinearLayout llTotalIncome,
      @NonNull LinearLayout llWithdraw, @NonNull CustomFontTextView tvShareNum,
      @NonNull CustomFontTextView tvTotalMoney, @NonNull CustomFontTextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivInviate = ivInviate;
    this.llInviate = llInviate;
    this.llTotalIncome = llTotalIncome;
    this.llWithdraw = llWithdraw;
    this.tvShareNum = tvShareNum;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShareEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShareEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects; with attach true it would return parent instead.
    View root = inflater.inflate(R.layout.act_share_earn, parent, false);
    // Attaching after inflation requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShareEarnBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view breaks out with its id.
    int id;
    // Example: if btnShare, flShare and ivBack are found but ivInviate is not, id holds
    // R.id.ivInviate when the break occurs, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInviate;
      ImageView ivInviate = ViewBindings.findChildViewById(rootView, id);
      if (ivInviate == null) {
        break missingId;
      }

      id = R.id.llInviate;
      LinearLayout llInviate = ViewBindings.findChildViewById(rootView, id);
      if (llInviate == null) {
        break missingId;
      }

      id = R.id.llTotalIncome;
      LinearLayout llTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (llTotalIncome == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      CustomFontTextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      CustomFontTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      CustomFontTextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown here.
      return new ActShareEarnBinding((RelativeLayout) rootView, btnShare, flShare, ivBack, ivInviate,
          llInviate, llTotalIncome, llWithdraw, tvShareNum, tvTotalMoney, tvWithdrawMoney);
    }
    // Turns id into its full resource name, so the message identifies the view and not just its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
