/*
 * Binds the dialog_add_student layout under a LinearLayout root: a close icon, a
 * NineNumericKeyboardView, an add text and a uid text. inflate creates the view tree and passes it
 * to bind. bind looks up ivClose, keyboardView, tvAdd and tvUid in that order and, instead of
 * returning, throws NullPointerException with the resource name of the first missing id. A
 * returned binding therefore has every field pointing at a view found under its root.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.NineNumericKeyboardView;

public final class DialogAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The lookup in bind casts to NineNumericKeyboardView, so the view carrying R.id.keyboardView in
   * the layout must be of that class.
   */
  @NonNull
  public final NineNumericKeyboardView keyboardView;

  @NonNull
  public final CustomFontTextView tvAdd;

  @NonNull
  public final CustomFontTextView tvUid;

  public DialogAddStudentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NineNumericKeyboardView keyboardView, @NonNull CustomFontTextView tvAdd,
      @NonNull CustomFontTextView tvUid) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.tvAdd = tvAdd;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the conditional addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      NineNumericKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      CustomFontTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvUid;
      CustomFontTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // The root is cast only after the four lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogAddStudentBinding((LinearLayout) rootView, ivClose, keyboardView, tvAdd,
          tvUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
