/*
 * Binds the act_login layout: a RelativeLayout root with a LinearLayout llLeft and two
 * CustomFontTextViews, tvOneKeyLogin and tvOtherLogin. A caller inflates through either overload
 * or calls bind on an existing root. bind looks up the three children in declaration order and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id. The class holds final references and no behaviour of its own, so
 * click handling on the two text views belongs to its users.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final CustomFontTextView tvOneKeyLogin;

  @NonNull
  public final CustomFontTextView tvOtherLogin;

  public ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull CustomFontTextView tvOneKeyLogin, @NonNull CustomFontTextView tvOtherLogin) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvOneKeyLogin;
      CustomFontTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      CustomFontTextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActLoginBinding((RelativeLayout) rootView, llLeft, tvOneKeyLogin, tvOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
