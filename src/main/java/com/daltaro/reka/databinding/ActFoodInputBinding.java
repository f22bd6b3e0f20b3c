/*
 * Binds the act_food_input layout, whose root is a LinearLayout, to seven typed child views: an
 * EditText, a FlexboxLayout, three LinearLayouts and two RecyclerViews. inflate builds the tree
 * from the layout resource and passes it to bind, and bind may also wrap a tree built elsewhere.
 * bind fills the fields only when every id is found, so callers never need null checks on them.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActFoodInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout flexboxHotSearch;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFood;

  /**
   * Plain field assignment; all checking happens in bind before this is called.
   */
  public ActFoodInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FlexboxLayout flexboxHotSearch, @NonNull LinearLayout llCategoryContainer,
      @NonNull LinearLayout llHotSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvFood) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flexboxHotSearch = flexboxHotSearch;
    this.llCategoryContainer = llCategoryContainer;
    this.llHotSearch = llHotSearch;
    this.llSearch = llSearch;
    this.rvCategory = rvCategory;
    this.rvFood = rvFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFoodInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFoodInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the returned view is the layout root;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.act_food_input, parent, false);
    if (attachToParent) {
      // Attaches root as the last child of parent, using the layout params the inflater derived
      // from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFoodInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      // Each findChildViewById result is cast to the variable's type, so a view with this id but
      // of another class throws ClassCastException here rather than breaking out.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flexboxHotSearch;
      FlexboxLayout flexboxHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (flexboxHotSearch == null) {
        break missingId;
      }

      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.llHotSearch;
      LinearLayout llHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHotSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvFood;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      // Every lookup returned non-null to reach this line; the cast needs the layout root to be a
      // LinearLayout, matching getRoot's return type.
      return new ActFoodInputBinding((LinearLayout) rootView, etSearch, flexboxHotSearch,
          llCategoryContainer, llHotSearch, llSearch, rvCategory, rvFood);
    }
    // Only reached via a break. The message reads like "Missing required view with ID:
    // com.daltaro.reka:id/rvFood".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
