/*
 * Binds the dialog_student_record layout, a LinearLayout root containing an ImageView, a
 * RecyclerView and three CustomFontTextViews, to typed public fields. The inflate overloads
 * produce a detached view tree, optionally attach it, and delegate to bind, which can also be used
 * alone for a root inflated by other code. bind succeeds only when all five children are found, so
 * a returned binding never holds null.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStudentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding sets no adapter on the RecyclerView; that is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvExercise;

  @NonNull
  public final CustomFontTextView tvIntake;

  @NonNull
  public final CustomFontTextView tvRemaining;

  public DialogStudentRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView tvExercise,
      @NonNull CustomFontTextView tvIntake, @NonNull CustomFontTextView tvRemaining) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvExercise = tvExercise;
    this.tvIntake = tvIntake;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; placing getRoot() into a dialog or container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout's own root even when
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_student_record, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A layout that declares this id on a different view class throws ClassCastException here
      // instead of reporting a missing view.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      CustomFontTextView tvExercise =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvIntake;
      CustomFontTextView tvIntake =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntake == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      CustomFontTextView tvRemaining =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // Fields go to the constructor in declaration order; rootView must be a LinearLayout for its
      // cast.
      return new DialogStudentRecordBinding((LinearLayout) rootView, ivClose, recyclerView,
          tvExercise, tvIntake, tvRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
