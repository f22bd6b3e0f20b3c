/*
 * Holds typed references into the empty_control_video layout: a RelativeLayout root and a
 * FrameLayout child with id surface_container. The inflate overloads build the view tree and hand
 * it to bind. bind looks up the child and fails fast with a NullPointerException naming the
 * missing id, so a binding only exists with every field non-null.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyControlVideoBinding implements ViewBinding
{
      @NonNull
  public final FrameLayout surfaceContainer;
    @NonNull
  private final RelativeLayout rootView;

  public EmptyControlVideoBinding(@NonNull final RelativeLayout rootView, @NonNull final FrameLayout surfaceContainer)
  {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
    @NonNull
  public RelativeLayout getRoot()
  {
    return this.rootView;
  }

    @NonNull
  public static EmptyControlVideoBinding bind(@NonNull final View rootView)
  {
    // id holds the resource id being looked up when the labeled block is left, so the message
    // after the block names the view that was missing.
    int id;
    missingId:
    {
      id = R.id.surface_container;
      final FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.surface_container);
      if (surfaceContainer == null)
      {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new EmptyControlVideoBinding((RelativeLayout) rootView, surfaceContainer);
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull final LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

    @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
  {
    final View root = inflater.inflate(R.layout.empty_control_video, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }
}
