/*
 * Holds direct references to the views of the activity_ai_chat layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout with one of the inflate methods,
 * which end in bind, or passes an already inflated root straight to bind. bind resolves every
 * child view by id in a fixed order and only then builds the binding. If any view is absent it
 * throws rather than returning a partly filled object, and once built every reference is final and
 * set once by the constructor.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

/**
 * Implements ViewBinding so that generic code can obtain the inflated root through getRoot without
 * knowing this layout's fields.
 */
public final class ActivityAiChatBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to this class; a layout whose root
   * is another view class fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flImagePreview;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRemoveImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChangeRole;

  /**
   * Typed RecyclerView although it is looked up under R.id.llInfo; the assignment in bind casts to
   * RecyclerView, so the view carrying this id must be one.
   */
  @NonNull
  public final RecyclerView llInfo;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llRefreshSuggest;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvSuggestQuestions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRefreshSuggest;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CustomFontTextView tvSwitchRole;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Stores the given views without any checks; only bind guarantees that each argument was found
   * under the same root, so a direct call skips that guarantee.
   */
  public ActivityAiChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flImagePreview, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivImagePreview, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRemoveImage, @NonNull View line, @NonNull LinearLayout llChangeRole,
      @NonNull RecyclerView llInfo, @NonNull LinearLayout llInputArea, @NonNull LinearLayout llLight,
      @NonNull LinearLayout llRefreshSuggest, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView rvMessages, @NonNull RecyclerView rvSuggestQuestions,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRefreshSuggest,
      @NonNull TextView tvStatus, @NonNull CustomFontTextView tvSwitchRole,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flImagePreview = flImagePreview;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivImagePreview = ivImagePreview;
    this.ivQuestion = ivQuestion;
    this.ivRemoveImage = ivRemoveImage;
    this.line = line;
    this.llChangeRole = llChangeRole;
    this.llInfo = llInfo;
    this.llInputArea = llInputArea;
    this.llLight = llLight;
    this.llRefreshSuggest = llRefreshSuggest;
    this.llTopBar = llTopBar;
    this.rvMessages = rvMessages;
    this.rvSuggestQuestions = rvSuggestQuestions;
    this.scrollView = scrollView;
    this.tvRefreshSuggest = tvRefreshSuggest;
    this.tvStatus = tvStatus;
    this.tvSwitchRole = tvSwitchRole;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call: the view created by inflate, or the one passed
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
   * against any container; the caller must add getRoot wherever it belongs.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false and then adds the view itself, so the parent can
   * supply layout params while the returned binding always wraps the layout root rather than the
   * parent. parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached; if a lookup fails after addView, the view is
    // already inside parent when the exception propagates.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView and stops at the first one that is not found.
   */
  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the missing view, which
    // the error path below reads.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error code, so
    // reaching the return means all 21 lookups succeeded.
    missingId: {
      id = R.id.etInput;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view matches.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flImagePreview;
      FrameLayout flImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (flImagePreview == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      ImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivRemoveImage;
      ImageView ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llChangeRole;
      LinearLayout llChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (llChangeRole == null) {
        break missingId;
      }

      id = R.id.llInfo;
      RecyclerView llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llInputArea;
      LinearLayout llInputArea = ViewBindings.findChildViewById(rootView, id);
      if (llInputArea == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.llRefreshSuggest;
      LinearLayout llRefreshSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshSuggest == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.rvSuggestQuestions;
      RecyclerView rvSuggestQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestQuestions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvRefreshSuggest;
      TextView tvRefreshSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshSuggest == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSwitchRole;
      CustomFontTextView tvSwitchRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRole == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityAiChatBinding((ConstraintLayout) rootView, etInput, flImagePreview, ivAdd,
          ivBack, ivImagePreview, ivQuestion, ivRemoveImage, line, llChangeRole, llInfo, llInputArea,
          llLight, llRefreshSuggest, llTopBar, rvMessages, rvSuggestQuestions, scrollView,
          tvRefreshSuggest, tvStatus, tvSwitchRole, tvTitle);
    }
    // Example: if only tvStatus is absent, the first 18 lookups succeed, id is R.id.tvStatus, and
    // getResourceName gives a name of the form package:id/tvStatus for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with a field that points at nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
