/*
 * Binds the pop_scan_fail layout, whose root is a RelativeLayout, exposing twelve required
 * children: a FrameLayout, an ImageView, three LinearLayouts, three plain TextViews (tvHour,
 * tvMin, tvSecend) and four CustomFontTextViews. inflate creates the tree and defers to bind,
 * which resolves the children one after another and builds the binding only when all twelve are
 * present. A single missing child aborts the whole bind, so every field of a returned instance is
 * non-null.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopScanFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final CustomFontTextView tvCancel;

  /**
   * tvHour, tvMin and tvSecend are declared as plain TextView, so the layout may use any TextView
   * class for them, while the other text fields must be CustomFontTextView or the lookup's cast
   * fails.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final CustomFontTextView tvPrince;

  @NonNull
  public final TextView tvSecend;

  @NonNull
  public final CustomFontTextView tvTip;

  @NonNull
  public final CustomFontTextView tvTitle;

  public PopScanFailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull ImageView ivJump,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llTime, @NonNull LinearLayout llTip,
      @NonNull CustomFontTextView tvCancel, @NonNull TextView tvHour, @NonNull TextView tvMin,
      @NonNull CustomFontTextView tvPrince, @NonNull TextView tvSecend,
      @NonNull CustomFontTextView tvTip, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.ivJump = ivJump;
    this.llBuy = llBuy;
    this.llTime = llTime;
    this.llTip = llTip;
    this.tvCancel = tvCancel;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvPrince = tvPrince;
    this.tvSecend = tvSecend;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns RelativeLayout, unlike the LinearLayout roots of the other bindings here, matching the
   * layout's top element.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation rather than by the inflater; attachToParent set to
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_scan_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanFailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order; if frameLayoutContent and tvTitle were
      // both absent, the message would name frameLayoutContent.
      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.ivJump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvPrince;
      CustomFontTextView tvPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvPrince == null) {
        break missingId;
      }

      id = R.id.tvSecend;
      TextView tvSecend = ViewBindings.findChildViewById(rootView, id);
      if (tvSecend == null) {
        break missingId;
      }

      id = R.id.tvTip;
      CustomFontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new PopScanFailBinding((RelativeLayout) rootView, frameLayoutContent, ivJump, llBuy,
          llTime, llTip, tvCancel, tvHour, tvMin, tvPrince, tvSecend, tvTip, tvTitle);
    }
    // id was last set to the child whose lookup failed, so its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
