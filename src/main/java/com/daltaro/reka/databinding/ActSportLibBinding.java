/*
 * Holds typed references to the eight required views of the act_sport_lib layout, two of them
 * RecyclerViews, beside its RelativeLayout root. inflate inflates the layout and sends the root to
 * bind. bind resolves ivCount through tvOk in order and throws, naming the first id it cannot
 * find. Every field is final and set only by the constructor.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActSportLibBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView with its own id, distinct from recyclerView; each is looked up
   * separately.
   */
  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final CustomFontTextView tvKcai;

  @NonNull
  public final CustomFontTextView tvOk;

  /**
   * Stores the arguments unchanged; bind calls this only after all eight lookups succeed.
   */
  public ActSportLibBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCount,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRecord,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewItem,
      @NonNull RelativeLayout rlOpt, @NonNull CustomFontTextView tvKcai,
      @NonNull CustomFontTextView tvOk) {
    this.rootView = rootView;
    this.ivCount = ivCount;
    this.llContent = llContent;
    this.llRecord = llRecord;
    this.recyclerView = recyclerView;
    this.recyclerViewItem = recyclerViewItem;
    this.rlOpt = rlOpt;
    this.tvKcai = tvKcai;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSportLibBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSportLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout's own root comes back; attaching afterwards needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.act_sport_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSportLibBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block with id left at that view, skipping the return.
    missingId: {
      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView is found but recyclerViewItem is not, the message names recyclerViewItem,
      // and rlOpt, tvKcai and tvOk are never looked up.
      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.rlOpt;
      RelativeLayout rlOpt = ViewBindings.findChildViewById(rootView, id);
      if (rlOpt == null) {
        break missingId;
      }

      id = R.id.tvKcai;
      CustomFontTextView tvKcai = ViewBindings.findChildViewById(rootView, id);
      if (tvKcai == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActSportLibBinding((RelativeLayout) rootView, ivCount, llContent, llRecord,
          recyclerView, recyclerViewItem, rlOpt, tvKcai, tvOk);
    }
    // getResourceName turns the numeric id into its full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
