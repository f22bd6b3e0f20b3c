/*
 * Binds fragment_part4: bind fetches a BooheeRuler and two CustomFontTextView children, tvOk and
 * tvWeight, from below the LinearLayout root, and the holder exposes them as final fields. Both
 * inflate overloads end in bind, so the same checks apply whether the caller inflates the layout
 * or already holds the view.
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
import com.brarafen.base.views.ruler.BooheeRuler;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_part4, the weight ruler.
 */
public final class FragmentPart4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BooheeRuler booheeRuler;

  @NonNull
  public final CustomFontTextView tvOk;

  @NonNull
  public final CustomFontTextView tvWeight;

  public FragmentPart4Binding(@NonNull LinearLayout rootView, @NonNull BooheeRuler booheeRuler,
      @NonNull CustomFontTextView tvOk, @NonNull CustomFontTextView tvWeight) {
    this.rootView = rootView;
    this.booheeRuler = booheeRuler;
    this.tvOk = tvOk;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPart4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPart4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_part4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPart4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.booheeRuler;
      // findChildViewById searches below rootView but not rootView itself, so an id placed on the
      // root would not be found here.
      BooheeRuler booheeRuler = ViewBindings.findChildViewById(rootView, id);
      if (booheeRuler == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new FragmentPart4Binding((LinearLayout) rootView, booheeRuler, tvOk, tvWeight);
    }
    // Reached only through a break. For example, when tvOk is absent, id still equals R.id.tvOk
    // because tvWeight was never looked up, and the message names tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
