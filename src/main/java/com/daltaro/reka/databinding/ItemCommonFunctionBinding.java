/*
 * Binds the item_common_function layout to typed fields under a LinearLayout root: two ImageViews,
 * an inner LinearLayout named llCard and a CustomFontTextView title. inflate builds the tree from
 * that resource, and bind finds the four children in order, throwing on the first one missing.
 * Unlike the bindings that reuse the root as llContent, this class looks up llCard by id, so
 * llCard is a separate child view that can itself be missing.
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

public final class ItemCommonFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeTag;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found by R.id.llCard, so it is a child inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final CustomFontTextView tvTitle;

  public ItemCommonFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFreeTag,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCard,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivFreeTag = ivFreeTag;
    this.ivIcon = ivIcon;
    this.llCard = llCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_function, parent, false);
    // Attaches only on request; the inflate call above passes false, so this addView is the only
    // place the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFunctionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Example: if only tvTitle is absent, the first three lookups succeed, id ends at
    // R.id.tvTitle, and the message names it.
    missingId: {
      id = R.id.ivFreeTag;
      ImageView ivFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonFunctionBinding((LinearLayout) rootView, ivFreeTag, ivIcon, llCard,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
