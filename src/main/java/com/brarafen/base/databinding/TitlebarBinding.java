/*
 * Binds the smaller title bar from R.layout.titlebar: a back icon, a right-hand text view and a
 * title, plus the root RelativeLayout. Both inflate overloads pass the inflated root to bind,
 * which resolves each child by id in order and throws on the first one missing, so any instance it
 * returns has every field set.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarafen.base.R;
import com.brarafen.base.views.CustomFontTextView;

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final CustomFontTextView tvRight;

  @NonNull
  public final CustomFontTextView tvTitle;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitleBar, @NonNull CustomFontTextView tvRight,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitleBar = layoutTitleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; attaching happens
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself is the title bar, so this field and getRoot return the same object.
      RelativeLayout layoutTitleBar = (RelativeLayout) rootView;

      id = R.id.tvRight;
      CustomFontTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitlebarBinding((RelativeLayout) rootView, ivBack, layoutTitleBar, tvRight,
          tvTitle);
    }
    // id still holds the failed lookup; for example, a layout lacking tvRight reports tvRight even
    // if tvTitle is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
