/*
 * Holds fragment_partsecond1's views: a booheeRulerResult ruler, an ivNext image and a
 * tvWeightResult text, resolved by bind from an inflated or existing LinearLayout root. The static
 * inflate methods produce the tree and always route through bind, so every holder returned has all
 * three fields non-null.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.ruler.BooheeRuler;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_partsecond1, the target weight ruler.
 */
public final class FragmentPartsecond1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BooheeRuler booheeRulerResult;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CustomFontTextView tvWeightResult;

  public FragmentPartsecond1Binding(@NonNull LinearLayout rootView,
      @NonNull BooheeRuler booheeRulerResult, @NonNull ImageView ivNext,
      @NonNull CustomFontTextView tvWeightResult) {
    this.rootView = rootView;
    this.booheeRulerResult = booheeRulerResult;
    this.ivNext = ivNext;
    this.tvWeightResult = tvWeightResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsecond1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout attributes have no parent to be
    // resolved against; the caller supplies layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsecond1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partsecond1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsecond1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Each failed lookup breaks out to the code after it,
    // while success returns from inside, so the throw below runs only for a missing view.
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

      id = R.id.tvWeightResult;
      CustomFontTextView tvWeightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightResult == null) {
        break missingId;
      }

      // Returned only after all three lookups succeeded; the root itself is cast rather than
      // looked up.
      return new FragmentPartsecond1Binding((LinearLayout) rootView, booheeRulerResult, ivNext,
          tvWeightResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
