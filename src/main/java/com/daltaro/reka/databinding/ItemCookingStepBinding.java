/*
 * Binds the item_cooking_step layout: a LinearLayout root that is also exposed as llContent, an
 * ImageView named ivContent and a CustomFontTextView named tvStep. inflate builds the tree. bind
 * checks for ivContent, takes the root as llContent, then checks for tvStep, throwing on the first
 * missing view.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemCookingStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomFontTextView tvStep;

  public ItemCookingStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull LinearLayout llContent, @NonNull CustomFontTextView tvStep) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root; the check below decides whether it is
    // attached.
    View root = inflater.inflate(R.layout.item_cooking_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookingStepBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Order matters for the message: with both ivContent and tvStep missing, the break happens at
    // the first lookup, and only R.id.ivContent is reported.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Taking the root as llContent leaves id unchanged at R.id.ivContent; the next assignment
      // moves it to R.id.tvStep before that lookup.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvStep;
      CustomFontTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new ItemCookingStepBinding((LinearLayout) rootView, ivContent, llContent, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
