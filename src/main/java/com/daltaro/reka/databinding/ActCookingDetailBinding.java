/*
 * Typed view binding for act_cooking_detail, whose root is a NestedScrollView holding an
 * ImageView, a LinearLayout, two RecyclerViews and a CustomFontTextView. Creation goes through
 * inflate, which delegates to bind, or through bind directly on an existing root. bind resolves
 * all five children before constructing the binding, so no field is null on a returned instance.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ActCookingDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind fails with ClassCastException if it is given a root of
   * another type once all children are found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llKcai;

  @NonNull
  public final RecyclerView recyclerViewCookingIngredients;

  @NonNull
  public final RecyclerView recyclerViewCookingStep;

  @NonNull
  public final CustomFontTextView tvHeatRecord;

  public ActCookingDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivContent,
      @NonNull LinearLayout llKcai, @NonNull RecyclerView recyclerViewCookingIngredients,
      @NonNull RecyclerView recyclerViewCookingStep,
      @NonNull CustomFontTextView tvHeatRecord) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llKcai = llKcai;
    this.recyclerViewCookingIngredients = recyclerViewCookingIngredients;
    this.recyclerViewCookingStep = recyclerViewCookingStep;
    this.tvHeatRecord = tvHeatRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false applies the parent's layout params to the
    // root and still returns the root itself, which bind then requires.
    View root = inflater.inflate(R.layout.act_cooking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCookingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each lookup overwrites id before searching, so on break id names exactly the view that was
    // absent; with llKcai missing, ivContent was found but id ends as R.id.llKcai.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.llKcai;
      LinearLayout llKcai = ViewBindings.findChildViewById(rootView, id);
      if (llKcai == null) {
        break missingId;
      }

      id = R.id.recyclerViewCookingIngredients;
      RecyclerView recyclerViewCookingIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCookingIngredients == null) {
        break missingId;
      }

      id = R.id.recyclerViewCookingStep;
      RecyclerView recyclerViewCookingStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCookingStep == null) {
        break missingId;
      }

      id = R.id.tvHeatRecord;
      CustomFontTextView tvHeatRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatRecord == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, the same order the lookups used.
      return new ActCookingDetailBinding((NestedScrollView) rootView, ivContent, llKcai,
          recyclerViewCookingIngredients, recyclerViewCookingStep, tvHeatRecord);
    }
    // The message combines the fixed prefix with the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
