/*
 * Binds the record_pop layout, a LinearLayout root holding two LinearLayouts, llSport and llWatch,
 * and a CustomFontTextView, tvCancel. inflate builds the tree and bind resolves the three children
 * in order, throwing with the first missing one's resource name.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final CustomFontTextView tvCancel;

  public RecordPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSport,
      @NonNull LinearLayout llWatch, @NonNull CustomFontTextView tvCancel) {
    this.rootView = rootView;
    this.llSport = llSport;
    this.llWatch = llWatch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent set to true
    // requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.record_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // llSport is checked first, so with llSport and tvCancel both absent the message names
      // llSport.
      id = R.id.llSport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.llWatch;
      LinearLayout llWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root of record_pop to be a LinearLayout.
      return new RecordPopBinding((LinearLayout) rootView, llSport, llWatch, tvCancel);
    }
    // id holds the ID whose lookup broke out, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
