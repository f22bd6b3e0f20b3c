/*
 * Wraps the act_inputinfo_part2 layout and exposes only its LinearLayout root, since no child
 * views are required. Both inflate overloads funnel into bind, which does no child lookups and
 * just wraps the root.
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

public final class ActInputinfoPart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ActInputinfoPart2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputinfoPart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputinfoPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_inputinfo_part2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputinfoPart2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type fails this cast with ClassCastException, and
    // a null root has already thrown above.
    return new ActInputinfoPart2Binding((LinearLayout) rootView);
  }
}
