/*
 * Wraps the title bar view tree inflated from R.layout.layout_title, holding direct references to
 * its root RelativeLayout and seven named children so callers skip repeated id lookups. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order and builds the
 * instance only once every lookup has succeeded. The root serves as both the getRoot result and
 * the layoutTitleBar field, so the two always name the same view. Every field is final and set
 * only through the private constructor.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarafen.base.R;
import com.brarafen.base.views.CustomFontTextView;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublicTitleLeft;

  @NonNull
  public final ImageView ivPublicTitleRight;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final CustomFontTextView tvPublicTitleLeft;

  @NonNull
  public final CustomFontTextView tvPublicTitleRight;

  @NonNull
  public final CustomFontTextView tvTitle;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublicTitleLeft, @NonNull ImageView ivPublicTitleRight,
      @NonNull RelativeLayout layoutTitleBar, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llReturn, @NonNull CustomFontTextView tvPublicTitleLeft,
      @NonNull CustomFontTextView tvPublicTitleRight, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivPublicTitleLeft = ivPublicTitleLeft;
    this.ivPublicTitleRight = ivPublicTitleRight;
    this.layoutTitleBar = layoutTitleBar;
    this.llMore = llMore;
    this.llReturn = llReturn;
    this.tvPublicTitleLeft = tvPublicTitleLeft;
    this.tvPublicTitleRight = tvPublicTitleRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the view returned here is
    // always the layout's own root, which bind expects; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_public_title_left;
      ImageView ivPublicTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_public_title_right;
      ImageView ivPublicTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicTitleRight == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the title bar; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutTitleBar = (RelativeLayout) rootView;

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tv_public_title_left;
      CustomFontTextView tvPublicTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_public_title_right;
      CustomFontTextView tvPublicTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTitleRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleBinding((RelativeLayout) rootView, ivPublicTitleLeft,
          ivPublicTitleRight, layoutTitleBar, llMore, llReturn, tvPublicTitleLeft,
          tvPublicTitleRight, tvTitle);
    }
    // Reached only through a break, so id holds the first id in the sequence whose lookup came
    // back null; if llMore and tvTitle are both absent, the message names llMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
