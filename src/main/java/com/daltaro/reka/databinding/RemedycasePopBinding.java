/*
 * Binds the remedycase_pop layout, whose LinearLayout root contains two ImageViews, a nested
 * LinearLayout, a RecyclerView, a RelativeLayout and three CustomFontTextView children. inflate
 * creates the tree detached, optionally adds it to a parent, and passes it to bind. bind resolves
 * the eight children by id in a fixed order and builds the binding only if every one is present.
 * Nothing is computed after binding; the fields are final references to the views.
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

public final class RemedycasePopBinding implements ViewBinding {
  /**
   * This is the root, kept apart from llRecord, which is a LinearLayout found beneath it and not
   * the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final CustomFontTextView tvKcai;

  @NonNull
  public final CustomFontTextView tvOk;

  @NonNull
  public final CustomFontTextView tvTitle;

  public RemedycasePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCount, @NonNull LinearLayout llRecord,
      @NonNull RecyclerView recyclerViewItem, @NonNull RelativeLayout rlOpt,
      @NonNull CustomFontTextView tvKcai, @NonNull CustomFontTextView tvOk,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCount = ivCount;
    this.llRecord = llRecord;
    this.recyclerViewItem = recyclerViewItem;
    this.rlOpt = rlOpt;
    this.tvKcai = tvKcai;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemedycasePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemedycasePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent. parent, if
    // given, only shapes the root's layout params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.remedycase_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemedycasePopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // If llRecord is absent, for example, ivClose and ivCount have already been resolved but are
    // dropped. id stays R.id.llRecord and the remaining five lookups are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.rlOpt;
      RelativeLayout rlOpt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOpt == null) {
        break missingId;
      }

      id = R.id.tvKcai;
      CustomFontTextView tvKcai = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKcai == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RemedycasePopBinding((LinearLayout) rootView, ivClose, ivCount, llRecord,
          recyclerViewItem, rlOpt, tvKcai, tvOk, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the missing view; it uses the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
