/*
 * Binds the act_custom_analysis_min layout: a RelativeLayout root plus fourteen child views,
 * namely a CircularArcProgressView, a FrameLayout, four ImageViews, a LinearLayout and seven
 * CustomFontTextViews. Views reach the binding along the path inflate, then bind, then the
 * constructor. bind may also be called directly on a tree inflated elsewhere, as long as every id
 * is present under it. The fields are public and final and set once, so callers read them directly
 * rather than searching the tree again.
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
import com.brarafen.base.views.CircularArcProgressView;
import com.brarafen.base.views.CustomFontTextView;

public final class ActCustomAnalysisMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularArcProgressView capvFourth;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomItem1;

  @NonNull
  public final ImageView ivItemTip3;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final CustomFontTextView tvDay;

  @NonNull
  public final CustomFontTextView tvInitTargetHeat;

  @NonNull
  public final CustomFontTextView tvPredict;

  @NonNull
  public final CustomFontTextView tvWeight1;

  @NonNull
  public final CustomFontTextView tvWeight2;

  @NonNull
  public final CustomFontTextView tvWeight3;

  @NonNull
  public final CustomFontTextView tvWeight4;

  public ActCustomAnalysisMinBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularArcProgressView capvFourth, @NonNull FrameLayout frameLayoutContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivCustomItem1, @NonNull ImageView ivItemTip3,
      @NonNull ImageView ivNext, @NonNull LinearLayout llCustom, @NonNull CustomFontTextView tvDay,
      @NonNull CustomFontTextView tvInitTargetHeat, @NonNull CustomFontTextView tvPredict,
      @NonNull CustomFontTextView tvWeight1, @NonNull CustomFontTextView tvWeight2,
      @NonNull CustomFontTextView tvWeight3, @NonNull CustomFontTextView tvWeight4) {
    this.rootView = rootView;
    this.capvFourth = capvFourth;
    this.frameLayoutContent = frameLayoutContent;
    this.ivClose = ivClose;
    this.ivCustomItem1 = ivCustomItem1;
    this.ivItemTip3 = ivItemTip3;
    this.ivNext = ivNext;
    this.llCustom = llCustom;
    this.tvDay = tvDay;
    this.tvInitTargetHeat = tvInitTargetHeat;
    this.tvPredict = tvPredict;
    this.tvWeight1 = tvWeight1;
    this.tvWeight2 = tvWeight2;
    this.tvWeight3 = tvWeight3;
    this.tvWeight4 = tvWeight4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomAnalysisMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which skips both layout params from a container and attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomAnalysisMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_custom_analysis_min, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomAnalysisMinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String local below share a name, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent the
      // exception names the first; e.g. with ivNext and tvDay both missing, bind stops at ivNext
      // and reports it.
      id = R.id.capvFourth;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself; with a shared id, the match under the earliest child is returned.
      CircularArcProgressView capvFourth = ViewBindings.findChildViewById(rootView, id);
      if (capvFourth == null) {
        break missingId;
      }

      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCustomItem1;
      ImageView ivCustomItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomItem1 == null) {
        break missingId;
      }

      id = R.id.ivItemTip3;
      ImageView ivItemTip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTip3 == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.tvDay;
      CustomFontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvInitTargetHeat;
      CustomFontTextView tvInitTargetHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvInitTargetHeat == null) {
        break missingId;
      }

      id = R.id.tvPredict;
      CustomFontTextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tvWeight1;
      CustomFontTextView tvWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight1 == null) {
        break missingId;
      }

      id = R.id.tvWeight2;
      CustomFontTextView tvWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight2 == null) {
        break missingId;
      }

      id = R.id.tvWeight3;
      CustomFontTextView tvWeight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight3 == null) {
        break missingId;
      }

      id = R.id.tvWeight4;
      CustomFontTextView tvWeight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight4 == null) {
        break missingId;
      }

      // All fourteen lookups have passed at this point, so no argument is null; the cast needs the
      // layout root to be a RelativeLayout.
      return new ActCustomAnalysisMinBinding((RelativeLayout) rootView, capvFourth,
          frameLayoutContent, ivClose, ivCustomItem1, ivItemTip3, ivNext, llCustom, tvDay,
          tvInitTargetHeat, tvPredict, tvWeight1, tvWeight2, tvWeight3, tvWeight4);
    }
    // The name has the package:type/entry form, e.g. "com.daltaro.reka:id/tvDay", which names
    // the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
