/*
 * Wraps the item_prince layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, which resolves the
 * children, checks that none is missing and passes them to the constructor. bind can also be
 * called directly on a view inflated elsewhere. Once built, the binding keeps the same view
 * references and does no further lookups.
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
import com.daltaro.reka.module.home.views.AnimatedNumberTextView;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemPrinceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as LinearLayout, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstBuyTip;

  /**
   * Not a separate child: bind stores the root itself here, so llContent and getRoot refer to the
   * same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrince;

  @NonNull
  public final CustomFontTextView tvAvgPrince;

  @NonNull
  public final AnimatedNumberTextView tvCurrentPrince;

  @NonNull
  public final CustomFontTextView tvOldPrince;

  @NonNull
  public final CustomFontTextView tvTitle;

  public ItemPrinceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirstBuyTip,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrince,
      @NonNull CustomFontTextView tvAvgPrince,
      @NonNull AnimatedNumberTextView tvCurrentPrince,
      @NonNull CustomFontTextView tvOldPrince, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivFirstBuyTip = ivFirstBuyTip;
    this.llContent = llContent;
    this.llPrince = llPrince;
    this.tvAvgPrince = tvAvgPrince;
    this.tvCurrentPrince = tvCurrentPrince;
    this.tvOldPrince = tvOldPrince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view itself, while the parent still lets it
    // build matching layout params; attaching happens below through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception code, with id
    // still holding the lookup that failed; for example, if ivFirstBuyTip and llPrince are found
    // but tvAvgPrince is not, id is R.id.tvAvgPrince and the later views are never looked up.
    missingId: {
      id = R.id.ivFirstBuyTip;
      ImageView ivFirstBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBuyTip == null) {
        break missingId;
      }

      // No lookup and no id here, because the root fills this field; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llPrince;
      LinearLayout llPrince = ViewBindings.findChildViewById(rootView, id);
      if (llPrince == null) {
        break missingId;
      }

      id = R.id.tvAvgPrince;
      CustomFontTextView tvAvgPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrince == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrince;
      AnimatedNumberTextView tvCurrentPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrince == null) {
        break missingId;
      }

      id = R.id.tvOldPrince;
      CustomFontTextView tvOldPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrince == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so no field of the binding is null.
      return new ItemPrinceBinding((LinearLayout) rootView, ivFirstBuyTip, llContent, llPrince,
          tvAvgPrince, tvCurrentPrince, tvOldPrince, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
