/*
 * Holds typed references to the views of the record_sport_item_pop layout: a LinearLayout root, an
 * ImageView, a NineNumericKeyboardView and six CustomFontTextView children. Callers either inflate
 * the layout through inflate, which always ends in bind, or hand an already inflated view straight
 * to bind. bind resolves every child by id once. After that the object only stores those
 * references, so later access is a field read rather than a tree search.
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

public final class RecordSportItemPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NineNumericKeyboardView keyboardView;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvKa;

  @NonNull
  public final CustomFontTextView tvOk;

  @NonNull
  public final CustomFontTextView tvTime;

  @NonNull
  public final CustomFontTextView tvTimeCount;

  @NonNull
  public final CustomFontTextView tvTimeKa;

  /**
   * Stores the references as given, without checking them; bind is the path that guarantees none
   * is null.
   */
  public RecordSportItemPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NineNumericKeyboardView keyboardView, @NonNull CustomFontTextView tvDesc,
      @NonNull CustomFontTextView tvKa, @NonNull CustomFontTextView tvOk,
      @NonNull CustomFontTextView tvTime, @NonNull CustomFontTextView tvTimeCount,
      @NonNull CustomFontTextView tvTimeKa) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.tvDesc = tvDesc;
    this.tvKa = tvKa;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeKa = tvTimeKa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSportItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, so the root is not added anywhere and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSportItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the inflater
    // returns the layout root itself rather than the parent. parent still shapes the root's layout
    // params. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.record_sport_item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSportItemPopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each lookup below runs in order and leaves the block at the first null, so later ids are
    // never searched. For example, if ivClose and keyboardView resolve but tvDesc does not, id is
    // R.id.tvDesc when the block exits and the exception names that id.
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

      id = R.id.tvDesc;
      CustomFontTextView tvDesc = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvTime;
      CustomFontTextView tvTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      CustomFontTextView tvTimeCount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tvTimeKa;
      CustomFontTextView tvTimeKa = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKa == null) {
        break missingId;
      }

      // Reached only when all eight children were found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new RecordSportItemPopBinding((LinearLayout) rootView, ivClose, keyboardView, tvDesc,
          tvKa, tvOk, tvTime, tvTimeCount, tvTimeKa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
