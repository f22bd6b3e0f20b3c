/*
 * Wraps the views of the home_pop_target layout so callers reach them through typed fields instead
 * of repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up nine child views by id in a fixed order and returns a binding only when every one of
 * them is present. The root itself must be a LinearLayout, because bind casts it. Every field is
 * final and set once by the constructor, so a binding never changes after it is built.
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

public final class HomePopTargetBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final CustomFontTextView tvAvgHeat;

  @NonNull
  public final CustomFontTextView tvCount;

  @NonNull
  public final CustomFontTextView tvCountTip;

  @NonNull
  public final CustomFontTextView tvSugText;

  @NonNull
  public final CustomFontTextView tvWegithText;

  @NonNull
  public final CustomFontTextView tvWegithValue;

  @NonNull
  public final CustomFontTextView tvWeight;

  /**
   * Stores the given views without checking them; bind is the path that confirms none is null
   * before calling this.
   */
  public HomePopTargetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull CustomFontTextView tvAvgHeat,
      @NonNull CustomFontTextView tvCount, @NonNull CustomFontTextView tvCountTip,
      @NonNull CustomFontTextView tvSugText, @NonNull CustomFontTextView tvWegithText,
      @NonNull CustomFontTextView tvWegithValue, @NonNull CustomFontTextView tvWeight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.tvAvgHeat = tvAvgHeat;
    this.tvCount = tvCount;
    this.tvCountTip = tvCountTip;
    this.tvSugText = tvSugText;
    this.tvWegithText = tvWegithText;
    this.tvWegithValue = tvWegithValue;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent while leaving it detached. The root is then added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_pop_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopTargetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The labeled block runs each lookup in order, and the first lookup that returns null breaks
    // out while id still holds that id, so the error after the block names exactly that view.
    // Example: if ivClose and ivOk are found but tvAvgHeat is not, id is R.id.tvAvgHeat when the
    // break happens, and the later lookups never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tvAvgHeat;
      CustomFontTextView tvAvgHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeat == null) {
        break missingId;
      }

      id = R.id.tvCount;
      CustomFontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTip;
      CustomFontTextView tvCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTip == null) {
        break missingId;
      }

      id = R.id.tvSugText;
      CustomFontTextView tvSugText = ViewBindings.findChildViewById(rootView, id);
      if (tvSugText == null) {
        break missingId;
      }

      id = R.id.tvWegithText;
      CustomFontTextView tvWegithText = ViewBindings.findChildViewById(rootView, id);
      if (tvWegithText == null) {
        break missingId;
      }

      id = R.id.tvWegithValue;
      CustomFontTextView tvWegithValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWegithValue == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HomePopTargetBinding((LinearLayout) rootView, ivClose, ivOk, tvAvgHeat, tvCount,
          tvCountTip, tvSugText, tvWegithText, tvWegithValue, tvWeight);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
