/*
 * Typed view binding for act_custom_analysis_add, a RelativeLayout screen with a
 * CircularArcProgressView, a content FrameLayout, three ImageViews, a LinearLayout and seven
 * CustomFontTextView children. inflate produces the view tree and calls bind. bind walks the
 * thirteen child ids in a fixed order, stops at the first that is absent and throws with its
 * resource name; otherwise it builds the binding in one constructor call.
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
import com.brarafen.base.views.CircularArcProgressView;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ActCustomAnalysisAddBinding implements ViewBinding {
  /**
   * This private root is what getRoot returns; every public field is a view found beneath it by
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularArcProgressView capvFourth;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ImageView ivClose;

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

  /**
   * Fourteen parameters, the root first and then the thirteen children in the same order bind
   * looks them up; the constructor performs no null checks of its own.
   */
  public ActCustomAnalysisAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularArcProgressView capvFourth, @NonNull FrameLayout frameLayoutContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivItemTip3, @NonNull ImageView ivNext,
      @NonNull LinearLayout llCustom, @NonNull CustomFontTextView tvDay,
      @NonNull CustomFontTextView tvInitTargetHeat, @NonNull CustomFontTextView tvPredict,
      @NonNull CustomFontTextView tvWeight1, @NonNull CustomFontTextView tvWeight2,
      @NonNull CustomFontTextView tvWeight3, @NonNull CustomFontTextView tvWeight4) {
    this.rootView = rootView;
    this.capvFourth = capvFourth;
    this.frameLayoutContent = frameLayoutContent;
    this.ivClose = ivClose;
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
  public static ActCustomAnalysisAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomAnalysisAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to inflate, so bind is handed
    // the layout's top view and not the parent.
    View root = inflater.inflate(R.layout.act_custom_analysis_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomAnalysisAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Thirteen lookups share one id variable; a failure at tvWeight2, say, means the first ten
    // succeeded and id is R.id.tvWeight2 when control leaves the block.
    missingId: {
      id = R.id.capvFourth;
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

      // The four tvWeight views are separate required ids, checked from 1 to 4, so a layout
      // lacking both tvWeight3 and tvWeight4 reports tvWeight3.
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

      // Only reached when all thirteen children were found; the root cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActCustomAnalysisAddBinding((RelativeLayout) rootView, capvFourth,
          frameLayoutContent, ivClose, ivItemTip3, ivNext, llCustom, tvDay, tvInitTargetHeat,
          tvPredict, tvWeight1, tvWeight2, tvWeight3, tvWeight4);
    }
    // Resolves the failed id back to its name for the message; the method always throws once
    // control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
