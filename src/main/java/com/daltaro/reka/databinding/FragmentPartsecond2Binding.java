/*
 * Gives typed access to the fragment_partsecond2 layout: an ivNext image, the MyRadioGroup
 * myRadionGroup and a tvExperience text under a LinearLayout root. bind looks them up in that
 * order, inflate delegates to bind, and getRoot hands back the root for the hosting screen to
 * place.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_partsecond2. Every child of myRadionGroup is a RadioButton.
 */
public final class FragmentPartsecond2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final MyRadioGroup myRadionGroup;

  @NonNull
  public final CustomFontTextView tvExperience;

  public FragmentPartsecond2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull MyRadioGroup myRadionGroup, @NonNull CustomFontTextView tvExperience) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.myRadionGroup = myRadionGroup;
    this.tvExperience = tvExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsecond2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsecond2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so when attachToParent is false the returned root has no
    // parent and the caller adds it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_partsecond2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsecond2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.myRadionGroup;
      MyRadioGroup myRadionGroup = ViewBindings.findChildViewById(rootView, id);
      if (myRadionGroup == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      CustomFontTextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      return new FragmentPartsecond2Binding((LinearLayout) rootView, ivNext, myRadionGroup,
          tvExperience);
    }
    // The name comes from the root's resources, so it describes the id whose lookup broke out; for
    // example, it ends in myRadionGroup when only the radio group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
