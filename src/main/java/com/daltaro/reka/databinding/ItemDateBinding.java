/*
 * Binds the item_date layout, exposing its LinearLayout root as both getRoot and llContent, plus a
 * RectBorderProgressView child found by id. inflate creates the tree, and bind performs the single
 * lookup. When that child is absent, bind throws a NullPointerException that names
 * R.id.rectBorderProgressView.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.daltaro.reka.module.home.views.RectBorderProgressView;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Assigned from a generic lookup, so a view of another class under this id fails at that
   * assignment with ClassCastException.
   */
  @NonNull
  public final RectBorderProgressView rectBorderProgressView;

  public ItemDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RectBorderProgressView rectBorderProgressView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rectBorderProgressView = rectBorderProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // No lookup here: the root serves as llContent, so id is first set in the next step, and
      // that id is the only one the error can report.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rectBorderProgressView;
      RectBorderProgressView rectBorderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rectBorderProgressView == null) {
        break missingId;
      }

      return new ItemDateBinding((LinearLayout) rootView, llContent, rectBorderProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
