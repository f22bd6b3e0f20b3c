/*
 * Binds the item_inspiration_template layout, whose root is a FrameLayout, to typed fields for an
 * ImageView, a LinearLayout and a CustomFontTextView. inflate creates the view and always finishes
 * in bind. bind finds the three children by id and builds the instance, or throws a
 * NullPointerException naming the first missing one.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInspirationTemplateBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivHashIcon;

  public final LinearLayout llContainer;

  public final CustomFontTextView tvWord;

  public ItemInspirationTemplateBinding(FrameLayout rootView,
      ImageView ivHashIcon, LinearLayout llContainer,
      CustomFontTextView tvWord) {
    this.rootView = rootView;
    this.ivHashIcon = ivHashIcon;
    this.llContainer = llContainer;
    this.tvWord = tvWord;
  }

  /**
   * Returns the FrameLayout root, not the inner llContainer.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemInspirationTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInspirationTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is this layout's FrameLayout; the optional parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_inspiration_template, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInspirationTemplateBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivHashIcon;
      ImageView ivHashIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHashIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvWord;
      CustomFontTextView tvWord = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout at the top of the layout. Another root class fails with
      // ClassCastException, not the missing-view error.
      return new ItemInspirationTemplateBinding((FrameLayout) rootView, ivHashIcon, llContainer,
          tvWord);
    }
    // id is whichever of the three lookups returned null first, e.g. R.id.llContainer if
    // ivHashIcon was found but llContainer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
