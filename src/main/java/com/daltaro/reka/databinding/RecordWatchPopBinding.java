/*
 * Binds the record_watch_pop layout: a LinearLayout root holding an ImageView, a
 * NineNumericKeyboardView, a MyRadioGroup and two CustomFontTextView children. The two inflate
 * overloads produce the view tree and always finish in bind. bind looks up the five children by id
 * and either returns a binding holding them or throws, naming the first one that is absent. Each
 * field is assigned once in the constructor and never changed.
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
import com.brarafen.base.views.MyRadioGroup;
import com.brarafen.base.views.NineNumericKeyboardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordWatchPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NineNumericKeyboardView keyboardView;

  @NonNull
  public final MyRadioGroup myRadionGroup;

  @NonNull
  public final CustomFontTextView tvKa;

  @NonNull
  public final CustomFontTextView tvOk;

  public RecordWatchPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NineNumericKeyboardView keyboardView, @NonNull MyRadioGroup myRadionGroup,
      @NonNull CustomFontTextView tvKa, @NonNull CustomFontTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.myRadionGroup = myRadionGroup;
    this.tvKa = tvKa;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWatchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWatchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. When attachToParent is true
    // the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.record_watch_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordWatchPopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookups run in declaration order. If the keyboard view is missing, for example, the block
    // exits with id equal to R.id.keyboardView, and myRadionGroup, tvKa and tvOk are never
    // searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      NineNumericKeyboardView keyboardView = (NineNumericKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.myRadionGroup;
      MyRadioGroup myRadionGroup = (MyRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (myRadionGroup == null) {
        break missingId;
      }

      id = R.id.tvKa;
      CustomFontTextView tvKa = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // All five children were found; casting the root to LinearLayout fails with
      // ClassCastException if the layout's root is another type.
      return new RecordWatchPopBinding((LinearLayout) rootView, ivClose, keyboardView,
          myRadionGroup, tvKa, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
