/*
 * Binds the quick_record_pop layout, a LinearLayout root with two EditText fields, a close icon, a
 * LinearLayout container and two CustomFontTextViews, btnSave and tvMealTime. The inflate
 * overloads create the tree and rely on bind to resolve all six children; bind throws naming the
 * first absent child, so a returned binding never holds a null field.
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

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickRecordPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSave is typed CustomFontTextView rather than a button class, so the layout must declare
   * that class, or a subclass, for btnSave or the lookup's cast fails.
   */
  @NonNull
  public final CustomFontTextView btnSave;

  @NonNull
  public final EditText etCalories;

  @NonNull
  public final EditText etFoodName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMealTime;

  @NonNull
  public final CustomFontTextView tvMealTime;

  public QuickRecordPopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnSave, @NonNull EditText etCalories,
      @NonNull EditText etFoodName, @NonNull ImageView ivClose, @NonNull LinearLayout llMealTime,
      @NonNull CustomFontTextView tvMealTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCalories = etCalories;
    this.etFoodName = etFoodName;
    this.ivClose = ivClose;
    this.llMealTime = llMealTime;
    this.tvMealTime = tvMealTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickRecordPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving an unattached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickRecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent set to true then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.quick_record_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickRecordPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSave;
      CustomFontTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // With btnSave found, etCalories is next; if it and etFoodName are both absent, the message
      // names etCalories.
      id = R.id.etCalories;
      EditText etCalories = ViewBindings.findChildViewById(rootView, id);
      if (etCalories == null) {
        break missingId;
      }

      id = R.id.etFoodName;
      EditText etFoodName = ViewBindings.findChildViewById(rootView, id);
      if (etFoodName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMealTime;
      LinearLayout llMealTime = ViewBindings.findChildViewById(rootView, id);
      if (llMealTime == null) {
        break missingId;
      }

      id = R.id.tvMealTime;
      CustomFontTextView tvMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTime == null) {
        break missingId;
      }

      // Built only once all six children exist; the root must be a LinearLayout for the cast.
      return new QuickRecordPopBinding((LinearLayout) rootView, btnSave, etCalories, etFoodName,
          ivClose, llMealTime, tvMealTime);
    }
    // The resource name of the last attempted ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
