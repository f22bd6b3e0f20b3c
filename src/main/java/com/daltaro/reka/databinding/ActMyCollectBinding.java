/*
 * Binds the act_my_collect layout: a LinearLayout root holding the llEmptyData LinearLayout, a
 * RecyclerView and the tvCancel CustomFontTextView. inflate builds the view tree and hands it to
 * bind. bind checks the children in the order llEmptyData, recyclerView, tvCancel and stops at the
 * first absent one with a NullPointerException that names it.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

/**
 * my collect
 */
@SuppressWarnings("ALL")
public final class ActMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvCancel;

  /**
   * Stores the views as given, with no checks of its own; going through bind is what ensures that
   * none is null.
   */
  public ActMyCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyData,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView tvCancel) {
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root for bind; the root is added by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llEmptyData;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      // The found view is cast to RecyclerView on assignment, so a view of another type under this
      // id throws ClassCastException instead of taking the missing-id path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root type fails this cast even when
      // all three children exist.
      return new ActMyCollectBinding((LinearLayout) rootView, llEmptyData, recyclerView, tvCancel);
    }
    // id holds the lookup that failed; for example, a layout lacking tvCancel gives a message
    // ending in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
