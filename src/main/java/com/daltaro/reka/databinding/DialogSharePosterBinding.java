/*
 * Binds the dialog_share_poster layout: a RelativeLayout root plus eight child views, namely a
 * FrameLayout, two ImageViews, three LinearLayouts, a nested RelativeLayout and a
 * CustomFontTextView. inflate builds the view tree detached from any parent, optionally adds it to
 * one, and passes the root to bind. bind looks the children up one by one in a fixed order and
 * stops at the first one absent. It builds the binding only when all eight resolve, so every field
 * of a returned instance is set.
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

/**
 * Fields are final and set once in the constructor; the views are public so callers attach
 * listeners and content directly on them.
 */
public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPosterContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llSaveToPhone;

  @NonNull
  public final LinearLayout llShareMoments;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final CustomFontTextView tvDays;

  public DialogSharePosterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPosterContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llSaveToPhone,
      @NonNull LinearLayout llShareMoments, @NonNull LinearLayout llShareWechat,
      @NonNull RelativeLayout rlMainContent, @NonNull CustomFontTextView tvDays) {
    this.rootView = rootView;
    this.flPosterContent = flPosterContent;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.llSaveToPhone = llSaveToPhone;
    this.llShareMoments = llShareMoments;
    this.llShareWechat = llShareWechat;
    this.rlMainContent = rlMainContent;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds getRoot() to a window
    // or container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.flPosterContent;
      // Example: if flPosterContent and ivClose resolve but ivQrCode does not, id is left as
      // R.id.ivQrCode and the block breaks. The five later lookups never run, and the exception
      // names ivQrCode.
      FrameLayout flPosterContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPosterContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llSaveToPhone;
      LinearLayout llSaveToPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSaveToPhone == null) {
        break missingId;
      }

      id = R.id.llShareMoments;
      LinearLayout llShareMoments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareMoments == null) {
        break missingId;
      }

      id = R.id.llShareWechat;
      LinearLayout llShareWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.rlMainContent;
      RelativeLayout rlMainContent =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.tvDays;
      CustomFontTextView tvDays = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all children resolved; a root of
      // another type throws ClassCastException.
      return new DialogSharePosterBinding((RelativeLayout) rootView, flPosterContent, ivClose,
          ivQrCode, llSaveToPhone, llShareMoments, llShareWechat, rlMainContent, tvDays);
    }
    // Missing views surface as a NullPointerException carrying the resource name, not as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
