/*
 * Binds the item_cooking_ingredients layout and exposes its LinearLayout root both through getRoot
 * and as llContent. It also binds two CustomFontTextView children, tvTitle and tvUnit. inflate
 * creates the tree, and bind resolves the two text views by id in order. llContent needs no lookup
 * because it is the root.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemCookingIngredientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; callers may use either reference.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUnit;

  public ItemCookingIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvUnit) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookingIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookingIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cooking_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookingIngredientsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Assigned from the root with no lookup or null check, so id is not set yet at this point.
      // The first id the error path can report is R.id.tvTitle.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      CustomFontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast for llContent would already have thrown for
      // a root that is not a LinearLayout.
      return new ItemCookingIngredientsBinding((LinearLayout) rootView, llContent, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
