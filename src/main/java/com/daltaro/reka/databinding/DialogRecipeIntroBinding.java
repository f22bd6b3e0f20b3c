/*
 * Binds the views of the dialog_recipe_intro layout into public final fields: two ImageViews, a
 * nested RelativeLayout and a CustomFontTextView under a RelativeLayout root. Both inflate
 * overloads route into bind, which is also the entry point for a root inflated elsewhere. bind
 * resolves the four children in declaration order and builds the binding only once every one is
 * found; otherwise it throws, so fields are never null.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRecipeIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecipeImage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomFontTextView tvRecipeIntro;

  public DialogRecipeIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRecipeImage, @NonNull RelativeLayout rlTitle,
      @NonNull CustomFontTextView tvRecipeIntro) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRecipeImage = ivRecipeImage;
    this.rlTitle = rlTitle;
    this.tvRecipeIntro = tvRecipeIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes do not take effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_recipe_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeIntroBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Each cast assumes the layout declares that view type; a different type throws
      // ClassCastException rather than reaching the break.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRecipeImage;
      ImageView ivRecipeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImage == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvRecipeIntro;
      CustomFontTextView tvRecipeIntro =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeIntro == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout; this cast fails otherwise, even when all
      // children were found.
      return new DialogRecipeIntroBinding((RelativeLayout) rootView, ivClose, ivRecipeImage,
          rlTitle, tvRecipeIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
