/*
 * Resolves the five required views of the act_setting layout, including a SwitchIOSButton, and
 * keeps them in final fields beside the RelativeLayout root. inflate inflates the layout and
 * delegates to bind. bind looks up rlLogOff, rlMsg, rlService, switchButton and tvLoginOut in
 * turn, and it throws with the name of the first missing id instead of returning a partial
 * binding.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.switchbutton.SwitchIOSButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLogOff;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlService;

  /**
   * A view with the switchButton id that is not a SwitchIOSButton fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final SwitchIOSButton switchButton;

  @NonNull
  public final CustomFontTextView tvLoginOut;

  /**
   * Takes the views as given; bind is the path that checks each one was found.
   */
  public ActSettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLogOff,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlService,
      @NonNull SwitchIOSButton switchButton, @NonNull CustomFontTextView tvLoginOut) {
    this.rootView = rootView;
    this.rlLogOff = rlLogOff;
    this.rlMsg = rlMsg;
    this.rlService = rlService;
    this.switchButton = switchButton;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for use without a parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the returned view; the optional
    // attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view breaks out with its id.
    int id;
    // A null result at any step breaks out with id still naming that view, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.rlLogOff;
      RelativeLayout rlLogOff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogOff == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rlService;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchIOSButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      CustomFontTextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActSettingBinding((RelativeLayout) rootView, rlLogOff, rlMsg, rlService,
          switchButton, tvLoginOut);
    }
    // The full resource name of that id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
