/*
 * Wraps the fragment_city layout, whose root is a LinearLayout with no child views bound, so bind
 * only checks and casts the root and inflate builds the tree before calling it.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCityBinding implements ViewBinding
{
      @NonNull
  private final LinearLayout rootView;

  public FragmentCityBinding(@NonNull final LinearLayout rootView)
  {
    this.rootView = rootView;
  }

  @Override
    @NonNull
  public LinearLayout getRoot()
  {
    return this.rootView;
  }

    @NonNull
  public static FragmentCityBinding bind(@NonNull final View rootView)
  {
    // The explicit check makes a null root fail with the message rootView rather than passing null
    // into the binding.
    if (rootView == null)
    {
      throw new NullPointerException("rootView");
    }
    // A root of another type throws ClassCastException here.
    return new FragmentCityBinding((LinearLayout) rootView);
  }

    @NonNull
  public static FragmentCityBinding inflate(@NonNull final LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

    @NonNull
  public static FragmentCityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
  {
    final View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }
}
