/*
 * Holds typed references to the views of the act_scan_detail_fail layout, found once so callers
 * need no repeated id lookups. A caller gets an instance from inflate, which inflates the layout
 * and hands its root to bind, or calls bind directly on a view tree already inflated from that
 * layout. bind checks fourteen required child ids in a fixed order and builds the object only when
 * every one is found; otherwise it throws with the name of the first missing id. After
 * construction every field is final and refers to the same views for the life of the object.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActScanDetailFailBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot is the only way out, and it keeps the RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llKcai;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvCarbohydrate;

  @NonNull
  public final CustomFontTextView tvFat;

  @NonNull
  public final CustomFontTextView tvHeatRecord;

  @NonNull
  public final CustomFontTextView tvOk;

  @NonNull
  public final CustomFontTextView tvProtein;

  @NonNull
  public final CustomFontTextView tvType;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGuide;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * each argument was found in the layout.
   */
  public ActScanDetailFailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull LinearLayout llKcai, @NonNull LinearLayout llType,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull CustomFontTextView tvCarbohydrate, @NonNull CustomFontTextView tvFat,
      @NonNull CustomFontTextView tvHeatRecord, @NonNull CustomFontTextView tvOk,
      @NonNull CustomFontTextView tvProtein, @NonNull CustomFontTextView tvType,
      @NonNull View viewGuide) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.llKcai = llKcai;
    this.llType = llType;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvFat = tvFat;
    this.tvHeatRecord = tvHeatRecord;
    this.tvOk = tvOk;
    this.tvProtein = tvProtein;
    this.tvType = tvType;
    this.viewGuide = viewGuide;
  }

  /**
   * Satisfies ViewBinding with a RelativeLayout return type, narrower than View, which bind
   * enforces by its cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanDetailFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanDetailFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent it would return when attaching; parent only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.act_scan_detail_fail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up below rootView by id; the first one that cannot be found stops the
   * lookup, so the exception names one id even if several are absent.
   */
  @NonNull
  public static ActScanDetailFailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view breaks out with its id.
    int id;
    // Reaching the end of this block means all fourteen views were found; any break skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.llKcai;
      LinearLayout llKcai = ViewBindings.findChildViewById(rootView, id);
      if (llKcai == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCarbohydrate;
      CustomFontTextView tvCarbohydrate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrate == null) {
        break missingId;
      }

      id = R.id.tvFat;
      CustomFontTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvHeatRecord;
      CustomFontTextView tvHeatRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatRecord == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      CustomFontTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomFontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-id message.
      return new ActScanDetailFailBinding((RelativeLayout) rootView, frameLayoutContent, ivClose,
          ivContent, llKcai, llType, nestedScrollView, recyclerView, tvCarbohydrate, tvFat,
          tvHeatRecord, tvOk, tvProtein, tvType, viewGuide);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact absent view, e.g. the ivClose id if frameLayoutContent was found but ivClose was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers catching a different exception
    // type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
