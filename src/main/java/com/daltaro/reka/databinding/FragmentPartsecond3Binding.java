/*
 * Binds fragment_partsecond3, which has the most children of these holders: a RecyclerView, an
 * AnimatedNumberTextView tvHeatResult and four CustomFontTextView labels under a LinearLayout
 * root. bind resolves the six ids one by one, and the constructor stores them with the root;
 * inflate produces the tree and forwards it to bind. Callers receive either a complete holder or a
 * NullPointerException naming the first absent view.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.daltaro.reka.module.home.views.AnimatedNumberTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_partsecond3, the daily heat result.
 */
public final class FragmentPartsecond3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvBmrChange;

  @NonNull
  public final CustomFontTextView tvHeat1;

  @NonNull
  public final AnimatedNumberTextView tvHeatResult;

  @NonNull
  public final CustomFontTextView tvOk;

  @NonNull
  public final CustomFontTextView tvOptType;

  /**
   * All seven references are stored as given. The constructor checks nothing, so bind is where
   * absent views are caught.
   */
  public FragmentPartsecond3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView tvBmrChange,
      @NonNull CustomFontTextView tvHeat1, @NonNull AnimatedNumberTextView tvHeatResult,
      @NonNull CustomFontTextView tvOk, @NonNull CustomFontTextView tvOptType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBmrChange = tvBmrChange;
    this.tvHeat1 = tvHeat1;
    this.tvHeatResult = tvHeatResult;
    this.tvOk = tvOk;
    this.tvOptType = tvOptType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsecond3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsecond3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partsecond3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsecond3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failure at any of the six steps leaves exactly that id
    // for the message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBmrChange;
      CustomFontTextView tvBmrChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBmrChange == null) {
        break missingId;
      }

      id = R.id.tvHeat1;
      CustomFontTextView tvHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat1 == null) {
        break missingId;
      }

      id = R.id.tvHeatResult;
      // The generic lookup is cast to the variable's type, so a view with this id but of another
      // class fails with a ClassCastException rather than the missing-view message.
      AnimatedNumberTextView tvHeatResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatResult == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvOptType;
      CustomFontTextView tvOptType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptType == null) {
        break missingId;
      }

      // Argument order must match the constructor: recyclerView, tvBmrChange, tvHeat1,
      // tvHeatResult, tvOk, tvOptType, which is alphabetical like the fields.
      return new FragmentPartsecond3Binding((LinearLayout) rootView, recyclerView, tvBmrChange,
          tvHeat1, tvHeatResult, tvOk, tvOptType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
