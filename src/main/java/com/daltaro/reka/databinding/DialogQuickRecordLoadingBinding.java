/*
 * Binds the views of the dialog_quick_record_loading layout, a FrameLayout root holding an
 * ImageView and a CustomFontTextView. Both inflate overloads end in bind, and bind also accepts a
 * root inflated by other code. bind either returns a binding holding every child or throws, so a
 * returned instance never carries a null view.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQuickRecordLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadingGif;

  @NonNull
  public final CustomFontTextView tvLoadingText;

  public DialogQuickRecordLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadingGif, @NonNull CustomFontTextView tvLoadingText) {
    this.rootView = rootView;
    this.ivLoadingGif = ivLoadingGif;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickRecordLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickRecordLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view to it yet.
    View root = inflater.inflate(R.layout.dialog_quick_record_loading, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickRecordLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivLoadingGif;
      // Lookups run in a fixed order, and the first id not found ends the block with id still
      // naming it.
      ImageView ivLoadingGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      CustomFontTextView tvLoadingText =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new DialogQuickRecordLoadingBinding((FrameLayout) rootView, ivLoadingGif,
          tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
