/*
 * Binds the dialog_weight_picker layout, a LinearLayout root with an ImageView, two
 * CustomFontTextViews and two WheelViews, to typed fields. inflate produces the view tree without
 * attaching, attaches it to parent only on request, and passes it to bind. bind finds the five
 * children in a fixed order and either builds the binding from all of them or throws with the name
 * of the first one absent.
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
import com.brarafen.base.views.wheelview.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomFontTextView tvOk;

  @NonNull
  public final CustomFontTextView tvUnit;

  @NonNull
  public final WheelView wheelDecimal;

  @NonNull
  public final WheelView wheelInt;

  /**
   * Stores the views as given and does no lookup or checks of its own, so callers using it
   * directly bypass the missing-view check in bind.
   */
  public DialogWeightPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CustomFontTextView tvOk, @NonNull CustomFontTextView tvUnit,
      @NonNull WheelView wheelDecimal, @NonNull WheelView wheelInt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.tvUnit = tvUnit;
    this.wheelDecimal = wheelDecimal;
    this.wheelInt = wheelInt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root for bind; parent, if any, only
    // informs layout params.
    View root = inflater.inflate(R.layout.dialog_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      CustomFontTextView tvUnit = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheelDecimal;
      // wheelDecimal is looked up before wheelInt, so when both are absent the message names
      // wheelDecimal.
      WheelView wheelDecimal = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelDecimal == null) {
        break missingId;
      }

      id = R.id.wheelInt;
      WheelView wheelInt = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelInt == null) {
        break missingId;
      }

      return new DialogWeightPickerBinding((LinearLayout) rootView, ivClose, tvOk, tvUnit,
          wheelDecimal, wheelInt);
    }
    // Runs only after a break; id then holds the failed view's id, which getResourceName renders
    // as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
