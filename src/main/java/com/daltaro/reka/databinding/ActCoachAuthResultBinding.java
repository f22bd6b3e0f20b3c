/*
 * Typed view binding for act_coach_auth_result: a RelativeLayout root with a status ImageView, a
 * LinearLayout and four CustomFontTextView children. inflate builds the layout and passes its root
 * to bind. bind finds each of the six children by id and returns a binding whose public fields are
 * all non-null, or throws naming the first absent id.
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

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ActCoachAuthResultBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the same instance passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llResubmit;

  @NonNull
  public final CustomFontTextView tvContactService;

  @NonNull
  public final CustomFontTextView tvResubmit;

  @NonNull
  public final CustomFontTextView tvStatusDesc;

  @NonNull
  public final CustomFontTextView tvStatusTitle;

  public ActCoachAuthResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatusIcon, @NonNull LinearLayout llResubmit,
      @NonNull CustomFontTextView tvContactService, @NonNull CustomFontTextView tvResubmit,
      @NonNull CustomFontTextView tvStatusDesc, @NonNull CustomFontTextView tvStatusTitle) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.llResubmit = llResubmit;
    this.tvContactService = tvContactService;
    this.tvResubmit = tvResubmit;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCoachAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCoachAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; whether it joins the parent is decided only by
    // attachToParent below.
    View root = inflater.inflate(R.layout.act_coach_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCoachAuthResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // ViewBindings.findChildViewById searches under the root for each id; a null result sends
    // control out of the block with id still set, so a missing tvResubmit leaves id equal to
    // R.id.tvResubmit.
    missingId: {
      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.llResubmit;
      LinearLayout llResubmit = ViewBindings.findChildViewById(rootView, id);
      if (llResubmit == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      CustomFontTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvResubmit;
      CustomFontTextView tvResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResubmit == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      CustomFontTextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      CustomFontTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Only reached once all six lookups returned non-null views.
      return new ActCoachAuthResultBinding((RelativeLayout) rootView, ivStatusIcon, llResubmit,
          tvContactService, tvResubmit, tvStatusDesc, tvStatusTitle);
    }
    // The resource name lets the message identify the view by name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
