/*
 * Typed view binding for act_coach_auth, a LinearLayout screen whose bound children are four
 * EditText fields, an upload FrameLayout, three ImageViews and two LinearLayouts. Screens get an
 * instance from inflate, which inflates the layout and delegates to bind, or from bind on a root
 * they already hold. bind resolves the ten children in declaration order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ActCoachAuthBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as LinearLayout to match the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final FrameLayout flUploadCert;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llUploadPlaceholder;

  /**
   * The constructor stores the views it is given without checks; bind is the path that ensures
   * none of them is null.
   */
  public ActCoachAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etWechat,
      @NonNull FrameLayout flUploadCert, @NonNull ImageView ivBack,
      @NonNull ImageView ivCertificate, @NonNull ImageView ivSubmit,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llUploadPlaceholder) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWechat = etWechat;
    this.flUploadCert = flUploadCert;
    this.ivBack = ivBack;
    this.ivCertificate = ivCertificate;
    this.ivSubmit = ivSubmit;
    this.llBack = llBack;
    this.llUploadPlaceholder = llUploadPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCoachAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCoachAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_coach_auth, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCoachAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Ten lookups run in sequence; a missing etWechat, for example, leaves id at R.id.etWechat
    // after etIdCard, etName and etPhone were found, and the break skips every later lookup.
    missingId: {
      id = R.id.etIdCard;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etWechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.flUploadCert;
      FrameLayout flUploadCert = ViewBindings.findChildViewById(rootView, id);
      if (flUploadCert == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llUploadPlaceholder;
      LinearLayout llUploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPlaceholder == null) {
        break missingId;
      }

      // The argument order follows the field order, which is alphabetical by id name.
      return new ActCoachAuthBinding((LinearLayout) rootView, etIdCard, etName, etPhone, etWechat,
          flUploadCert, ivBack, ivCertificate, ivSubmit, llBack, llUploadPlaceholder);
    }
    // The name is looked up only on failure, so the normal path does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
