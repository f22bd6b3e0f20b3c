/*
 * Binds the modify_record_pop layout, a LinearLayout root holding a close icon, a
 * NineNumericKeyboardView and four CustomFontTextViews (tvKa, tvOk, tvTitle, tvWeight). Inflation
 * always ends in bind, which resolves all six children in a fixed order before building the
 * binding, so a returned instance has every field set. getRoot exposes the LinearLayout for the
 * caller to place or show.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.NineNumericKeyboardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModifyRecordPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NineNumericKeyboardView keyboardView;

  @NonNull
  public final CustomFontTextView tvKa;

  @NonNull
  public final CustomFontTextView tvOk;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvWeight;

  public ModifyRecordPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NineNumericKeyboardView keyboardView, @NonNull CustomFontTextView tvKa,
      @NonNull CustomFontTextView tvOk, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvWeight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.tvKa = tvKa;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyRecordPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without layout params from any container;
    // use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyRecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than the inflater; when attachToParent is true,
    // parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.modify_record_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyRecordPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call while id
    // still holds the ID it was searching for.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // keyboardView is checked only after ivClose is found, so if both are missing the error
      // names ivClose.
      id = R.id.keyboardView;
      NineNumericKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.tvKa;
      CustomFontTextView tvKa = ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ModifyRecordPopBinding((LinearLayout) rootView, ivClose, keyboardView, tvKa, tvOk,
          tvTitle, tvWeight);
    }
    // The numeric ID is turned into its full package:type/entry resource name so the message
    // identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
