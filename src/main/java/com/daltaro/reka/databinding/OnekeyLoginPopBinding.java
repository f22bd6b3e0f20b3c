/*
 * Binds the onekey_login_pop layout, rooted at a LinearLayout, exposing a CheckBox, two ImageViews
 * (ivClose, ivOneKeyLogin) and five CustomFontTextViews. The inflate overloads create the tree and
 * pass it to bind, which must find all eight children before a binding exists; a missing one
 * aborts with an exception naming it. Callers then read or change the views through the public
 * fields, which are final and set only by a successful bind.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnekeyLoginPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOneKeyLogin;

  @NonNull
  public final CustomFontTextView tvOneKeyLogin;

  @NonNull
  public final CustomFontTextView tvPhone;

  @NonNull
  public final CustomFontTextView tvPrivacyPolicy;

  @NonNull
  public final CustomFontTextView tvService;

  @NonNull
  public final CustomFontTextView tvType;

  public OnekeyLoginPopBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivClose, @NonNull ImageView ivOneKeyLogin,
      @NonNull CustomFontTextView tvOneKeyLogin, @NonNull CustomFontTextView tvPhone,
      @NonNull CustomFontTextView tvPrivacyPolicy, @NonNull CustomFontTextView tvService,
      @NonNull CustomFontTextView tvType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.ivOneKeyLogin = ivOneKeyLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvService = tvService;
    this.tvType = tvType;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnekeyLoginPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnekeyLoginPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but attachToParent is false, parent only lends layout params and the
    // root stays detached.
    View root = inflater.inflate(R.layout.onekey_login_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnekeyLoginPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // checkBox is looked up first, so with checkBox and tvType both absent the message names
      // checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOneKeyLogin;
      ImageView ivOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvOneKeyLogin;
      CustomFontTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      CustomFontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      CustomFontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvService;
      CustomFontTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomFontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new OnekeyLoginPopBinding((LinearLayout) rootView, checkBox, ivClose, ivOneKeyLogin,
          tvOneKeyLogin, tvPhone, tvPrivacyPolicy, tvService, tvType);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
