/*
 * Wraps the act_inputinfo_part1 layout, whose root must be a LinearLayout. No child views are
 * bound, so the binding only exposes that root. inflate creates the tree and passes it to bind,
 * which performs no id lookups.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;

public final class ActInputinfoPart1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ActInputinfoPart1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputinfoPart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputinfoPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_inputinfo_part1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputinfoPart1Binding bind(@NonNull View rootView) {
    // With no child ids required, this is the only check: a null root throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActInputinfoPart1Binding((LinearLayout) rootView);
  }
}
