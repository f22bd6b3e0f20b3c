/*
 * Wraps the fragment_part3 layout, whose LinearLayout root holds an ivNext image and a wheelHeight
 * WheelView. The inflate overloads create the tree and hand it to bind, which finds both children
 * and builds the holder.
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
import com.brarafen.base.views.wheelview.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_part3, the height wheel.
 */
public final class FragmentPart3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final WheelView wheelHeight;

  public FragmentPart3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull WheelView wheelHeight) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.wheelHeight = wheelHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. addView runs only when attachToParent is true,
    // so the one-argument overload yields a detached root with no parent layout params.
    View root = inflater.inflate(R.layout.fragment_part3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPart3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.wheelHeight;
      WheelView wheelHeight = ViewBindings.findChildViewById(rootView, id);
      if (wheelHeight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException after both children were found.
      return new FragmentPart3Binding((LinearLayout) rootView, ivNext, wheelHeight);
    }
    // getResourceName yields the package:type/entry form of the id left in id, and that becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
