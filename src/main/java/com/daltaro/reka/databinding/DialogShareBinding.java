/*
 * Binds the dialog_share layout, a LinearLayout root with two CustomFontTextView children, to
 * typed fields. The inflate overloads inflate detached, attach on request, then call bind; bind
 * finds both children by id and throws naming the first one it cannot find.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvCancel;

  @NonNull
  public final CustomFontTextView tvShareRecord;

  public DialogShareBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView tvCancel,
      @NonNull CustomFontTextView tvShareRecord) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvShareRecord = tvShareRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvCancel;
      // tvCancel is looked up first, so if both ids are absent the error names tvCancel.
      CustomFontTextView tvCancel =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShareRecord;
      CustomFontTextView tvShareRecord =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareRecord == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, tvCancel, tvShareRecord);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
