/*
 * Binds the calories and date texts of the custom_marker_view layout; both are CustomFontTextView
 * instances under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * resolves tvCalories before tvDate and throws NullPointerException naming whichever is absent
 * first, so a returned binding always has both fields set.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvCalories;

  @NonNull
  public final CustomFontTextView tvDate;

  /**
   * Assigns the views as given; only bind checks that they exist, so a direct caller must itself
   * pass views taken from the same layout.
   */
  public CustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvCalories, @NonNull CustomFontTextView tvDate) {
    this.rootView = rootView;
    this.tvCalories = tvCalories;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so that on a break it identifies the view that failed,
    // and the error code after the block reports that name.
    missingId: {
      id = R.id.tvCalories;
      CustomFontTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new CustomMarkerViewBinding((LinearLayout) rootView, tvCalories, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
