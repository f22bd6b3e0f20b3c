/*
 * Typed view binding for the act_banner_detail layout: a FrameLayout root holding three ImageViews
 * and a LinearLayout, exposed as final public fields. Callers either inflate the layout, which
 * then runs bind, or call bind on an already inflated root. bind resolves every child by id and
 * fails fast if one is absent, so a returned binding never holds a null field.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ActBannerDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnContact;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBannerDetail;

  @NonNull
  public final LinearLayout llBack;

  public ActBannerDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnContact,
      @NonNull ImageView ivBack, @NonNull ImageView ivBannerDetail,
      @NonNull LinearLayout llBack) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.ivBack = ivBack;
    this.ivBannerDetail = ivBannerDetail;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBannerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; if ivBack is absent, for example, id equals R.id.ivBack and the
    // btnContact already found is discarded.
    missingId: {
      id = R.id.btnContact;
      ImageView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBannerDetail;
      ImageView ivBannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDetail == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes the view given to bind
      // is a FrameLayout.
      return new ActBannerDetailBinding((FrameLayout) rootView, btnContact, ivBack,
          ivBannerDetail, llBack);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
