package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout defined in `item_food_category.xml`.
 */
public final class ItemFoodCategoryBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout. Changing the layout's root type breaks the cast in bind.
   */
  private final RelativeLayout rootView;

  /**
   * The view to bind to the `tvCategoryName` UI component defined in `item_food_category.xml`.
   */
  public final CustomFontTextView tvCategoryName;

  /**
   * The view to bind to the `vIndicator` UI component defined in `item_food_category.xml`.
   */
  public final View vIndicator;

  public ItemFoodCategoryBinding(RelativeLayout rootView,
      CustomFontTextView tvCategoryName, View vIndicator) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.vIndicator = vIndicator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout defined in `item_food_category.xml`.
   *
   * @param inflater The layout inflater to be used to inflate the layout.
   * @param parent Optional parent view where the layout will be attached. If `null`, no parent is
   *     passed.
   * @param attachToParent If `true`, the inflated layout will be attached to its parent view
   *     passed in the second param.
   *
   * @return A newly inflated instance of the layout defined in `item_food_category.xml`.
   */
  public static ItemFoodCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done separately so bind
    // receives the row, not the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_food_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new instance of the layout defined in `item_food_category.xml`.
   *
   * @param inflater The layout inflater to be used to inflate the layout.
   *
   * @return A newly inflated instance of the layout defined in `item_food_category.xml`.
   */
  public static ItemFoodCategoryBinding inflate(LayoutInflater inflater) {
    // With no parent, root layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided views to their respective view references.
   *
   * @param rootView A view containing UI components referenced below.
   *
   * @return A newly created instance of this class containing non-null references to the provided
   *     views.
   *
   * @throws NullPointerException Thrown if any of the required views is missing.
   *
   * @throws Resources.NotFoundException Thrown if a reference to a resource ID is broken.
   */
  public static ItemFoodCategoryBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvCategoryName;
      CustomFontTextView tvCategoryName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      // Kept as a plain View with no cast, so any view type carrying this id satisfies the check.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after both lookups succeed. A different root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemFoodCategoryBinding((RelativeLayout) rootView, tvCategoryName, vIndicator);
    }
    // id still names the failed lookup. The message takes the "package:id/name" form, for example
    // ending in ":id/vIndicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
