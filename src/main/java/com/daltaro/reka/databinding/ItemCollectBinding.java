/*
 * Binds the item_collect layout: a LinearLayout root with an ImageView, ivContent, and two
 * CustomFontTextView fields, tvCollectCount and tvName. inflate creates the tree, and bind
 * resolves the three children in order. It returns a binding only if all three are found;
 * otherwise it throws a NullPointerException that names the missing id.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final CustomFontTextView tvCollectCount;

  @NonNull
  public final CustomFontTextView tvName;

  /**
   * Public so bind can build the binding once the views are found; it stores the references
   * without validating them.
   */
  public ItemCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull CustomFontTextView tvCollectCount, @NonNull CustomFontTextView tvName) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvCollectCount = tvCollectCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attaching happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed. For
    // instance, a missing tvName leaves id at R.id.tvName.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      CustomFontTextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCollectBinding((LinearLayout) rootView, ivContent, tvCollectCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
