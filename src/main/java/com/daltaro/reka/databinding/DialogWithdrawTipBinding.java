/*
 * Binds the dialog_withdraw_tip layout, a LinearLayout root with one CustomFontTextView, to a
 * typed field. inflate creates the view tree detached, attaches it only when asked, then calls
 * bind, which throws if the one child is absent.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWithdrawTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvGoInvite;

  public DialogWithdrawTipBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvGoInvite) {
    this.rootView = rootView;
    this.tvGoInvite = tvGoInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_tip, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent argument must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // With a single lookup, any failure here reports tvGoInvite as the missing view.
      id = R.id.tvGoInvite;
      CustomFontTextView tvGoInvite =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoInvite == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException here.
      return new DialogWithdrawTipBinding((LinearLayout) rootView, tvGoInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
