/*
 * Wraps the act_splash layout, whose RelativeLayout root has one required child, tvChanel. inflate
 * inflates the layout and calls bind, which looks that child up and throws if it is absent.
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

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tvChanel;

  public ActSplashBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView tvChanel) {
    this.rootView = rootView;
    this.tvChanel = tvChanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the missing case throws directly below.
    int id = R.id.tvChanel;
    CustomFontTextView tvChanel = ViewBindings.findChildViewById(rootView, id);
    if (tvChanel == null) {
      // The full resource name of tvChanel's id is put into the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ActSplashBinding((RelativeLayout) rootView, tvChanel);
  }
}
