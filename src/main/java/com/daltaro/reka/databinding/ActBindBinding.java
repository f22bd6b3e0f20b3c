/*
 * Typed view binding for act_bind: a RelativeLayout root with a nested RelativeLayout and three
 * CustomFontTextView children held in final fields. The static inflate overloads build the view
 * tree from the layout and hand the root to bind. bind looks the children up by id in a fixed
 * order and either returns a fully populated binding or throws.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ActBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llLeft;

  @NonNull
  public final CustomFontTextView tvOldUserLogin;

  @NonNull
  public final CustomFontTextView tvOneKeyLogin;

  @NonNull
  public final CustomFontTextView tvOtherLogin;

  public ActBindBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llLeft,
      @NonNull CustomFontTextView tvOldUserLogin, @NonNull CustomFontTextView tvOneKeyLogin,
      @NonNull CustomFontTextView tvOtherLogin) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvOldUserLogin = tvOldUserLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while attaching later keeps the parent's layout params on the root
    // without letting inflate return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.act_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Lookup order matters only for error reporting: when several ids are missing, the exception
    // names the first in this sequence, llLeft before tvOldUserLogin and so on.
    missingId: {
      id = R.id.llLeft;
      RelativeLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvOldUserLogin;
      CustomFontTextView tvOldUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOldUserLogin == null) {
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

      return new ActBindBinding((RelativeLayout) rootView, llLeft, tvOldUserLogin, tvOneKeyLogin,
          tvOtherLogin);
    }
    // Only reached after a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
