/*
 * Gives typed access to the dialog_ai_check layout under a LinearLayout root: a correction
 * EditText, a btnCorrect text and a close icon. Either inflate method builds the tree and ends in
 * bind. bind checks btnCorrect, then etCorrection, then ivClose, and throws NullPointerException
 * naming the first one missing, so callers never get a partly filled binding.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class DialogAiCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCorrect is typed CustomFontTextView, not Button, so only that class's methods are available
   * on it through this field.
   */
  @NonNull
  public final CustomFontTextView btnCorrect;

  @NonNull
  public final EditText etCorrection;

  @NonNull
  public final ImageView ivClose;

  public DialogAiCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnCorrect, @NonNull EditText etCorrection,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCorrect = btnCorrect;
    this.etCorrection = etCorrection;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so layout attributes on the root are not applied to
    // any container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCorrect;
      CustomFontTextView btnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.etCorrection;
      EditText etCorrection = ViewBindings.findChildViewById(rootView, id);
      if (etCorrection == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogAiCheckBinding((LinearLayout) rootView, btnCorrect, etCorrection, ivClose);
    }
    // Example: if etCorrection is missing, btnCorrect is found, id becomes R.id.etCorrection, and
    // the break lands here with that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
