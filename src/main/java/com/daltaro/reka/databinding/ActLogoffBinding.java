/*
 * Binds the act_logoff layout, exposing its RelativeLayout root and the single required
 * CustomFontTextView tvLogOff. Inflation always goes through bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming the missing id.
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

public final class ActLogoffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tvLogOff;

  public ActLogoffBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView tvLogOff) {
    this.rootView = rootView;
    this.tvLogOff = tvLogOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the returned root
    // has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogoffBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.tvLogOff;
      CustomFontTextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      // Both the child lookup and the root cast must succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActLogoffBinding((RelativeLayout) rootView, tvLogOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, the name in this message can only be that of tvLogOff.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
