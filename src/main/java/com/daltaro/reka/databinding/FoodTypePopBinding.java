/*
 * Wraps the food_type_pop layout, a LinearLayout root with four CustomFontTextView children
 * tvFood1 to tvFood4. inflate builds the tree and passes it to bind. bind resolves the four
 * children in order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FoodTypePopBinding implements ViewBinding
{
    @NonNull
  public final CustomFontTextView tvFood1;
    @NonNull
  public final CustomFontTextView tvFood2;
      @NonNull
  public final CustomFontTextView tvFood3;
    @NonNull
  public final CustomFontTextView tvFood4;
    @NonNull
  private final LinearLayout rootView;

  public FoodTypePopBinding(@NonNull final LinearLayout rootView, @NonNull final CustomFontTextView tvFood1,
      @NonNull final CustomFontTextView tvFood2, @NonNull final CustomFontTextView tvFood3, @NonNull final CustomFontTextView tvFood4)
  {
    this.rootView = rootView;
    this.tvFood1 = tvFood1;
    this.tvFood2 = tvFood2;
    this.tvFood3 = tvFood3;
    this.tvFood4 = tvFood4;
  }

  @Override
    @NonNull
  public LinearLayout getRoot()
  {
    return this.rootView;
  }

    @NonNull
  public static FoodTypePopBinding bind(@NonNull final View rootView)
  {
    // The labeled block is left at the first failed lookup, so id then holds that view's id; if
    // tvFood1 and tvFood3 are both absent, the message names tvFood1 only.
    int id;
    missingId:
    {
      id = R.id.tvFood1;
      final CustomFontTextView tvFood1 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvFood1);
      if (tvFood1 == null)
      {
        break missingId;
      }
      id = R.id.tvFood2;
      final CustomFontTextView tvFood2 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvFood2);
      if (tvFood2 == null)
      {
        break missingId;
      }
      id = R.id.tvFood3;
      final CustomFontTextView tvFood3 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvFood3);
      if (tvFood3 == null)
      {
        break missingId;
      }
      id = R.id.tvFood4;
      final CustomFontTextView tvFood4 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvFood4);
      if (tvFood4 == null)
      {
        break missingId;
      }
      return new FoodTypePopBinding((LinearLayout) rootView,
          tvFood1, tvFood2, tvFood3, tvFood4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    @NonNull
  public static FoodTypePopBinding inflate(@NonNull final LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

    @NonNull
  public static FoodTypePopBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
  {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // while parent still supplies layout params; adding it afterwards gives the same attached
    // result, and a true attachToParent needs a non-null parent.
    final View root = inflater.inflate(R.layout.food_type_pop, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }
}
