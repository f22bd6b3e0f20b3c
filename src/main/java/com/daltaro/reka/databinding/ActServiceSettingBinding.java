/*
 * Gives typed access to the four RelativeLayout rows of the act_service_setting layout and to its
 * RelativeLayout root. Creation goes through inflate, which inflates the layout and calls bind, or
 * through bind on an existing view. bind fills every field or throws, so a binding it returns
 * never holds a missing view.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActServiceSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlSdkProtocol;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final RelativeLayout rlVipProtocol;

  /**
   * Assigns the views without checks; only bind verifies that they came from the layout.
   */
  public ActServiceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlSdkProtocol,
      @NonNull RelativeLayout rlUserProtocol, @NonNull RelativeLayout rlVipProtocol) {
    this.rootView = rootView;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSdkProtocol = rlSdkProtocol;
    this.rlUserProtocol = rlUserProtocol;
    this.rlVipProtocol = rlVipProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the returned view, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.act_service_setting, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceSettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view breaks out with its id.
    int id;
    // Lookups run in field order, rlPrivacyPolicy through rlVipProtocol; the first null breaks out
    // with id naming that view.
    missingId: {
      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlSdkProtocol;
      RelativeLayout rlSdkProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlSdkProtocol == null) {
        break missingId;
      }

      id = R.id.rlUserProtocol;
      RelativeLayout rlUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      id = R.id.rlVipProtocol;
      RelativeLayout rlVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlVipProtocol == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActServiceSettingBinding((RelativeLayout) rootView, rlPrivacyPolicy, rlSdkProtocol,
          rlUserProtocol, rlVipProtocol);
    }
    // Builds the message from the full resource name of id, which is the view that broke the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
