/*
 * Binds the act_inpuy_current_weight layout: a RelativeLayout root holding a ruler view
 * booheeRulerResult, an ImageView ivNext, a LinearLayout llPart3 and a CustomFontTextView
 * tvWeightResult. inflate creates the tree and passes it to bind, which checks the four ids in
 * constructor order and stops at the first absent one. bind builds an instance only after all four
 * are found, so it never returns a binding with some fields unset. No listeners link the ruler to
 * the result text here; that is left to the users of the fields.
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

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.ruler.BooheeRuler;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActInpuyCurrentWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BooheeRuler booheeRulerResult;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llPart3;

  @NonNull
  public final CustomFontTextView tvWeightResult;

  public ActInpuyCurrentWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull BooheeRuler booheeRulerResult, @NonNull ImageView ivNext,
      @NonNull LinearLayout llPart3, @NonNull CustomFontTextView tvWeightResult) {
    this.rootView = rootView;
    this.booheeRulerResult = booheeRulerResult;
    this.ivNext = ivNext;
    this.llPart3 = llPart3;
    this.tvWeightResult = tvWeightResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInpuyCurrentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller then adds getRoot() to a container or uses
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInpuyCurrentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach set to false gives the root layout params matching that
    // parent. The decision to attach is left to attachToParent alone.
    View root = inflater.inflate(R.layout.act_inpuy_current_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInpuyCurrentWeightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.booheeRulerResult;
      BooheeRuler booheeRulerResult = ViewBindings.findChildViewById(rootView, id);
      if (booheeRulerResult == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llPart3;
      LinearLayout llPart3 = ViewBindings.findChildViewById(rootView, id);
      if (llPart3 == null) {
        break missingId;
      }

      id = R.id.tvWeightResult;
      CustomFontTextView tvWeightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; other root types throw
      // ClassCastException here.
      return new ActInpuyCurrentWeightBinding((RelativeLayout) rootView, booheeRulerResult, ivNext,
          llPart3, tvWeightResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
