/*
 * Holds the five child views of the custom_push_notification layout under a LinearLayout root: an
 * icon, body text, a title, a tip image and a content container. bind looks them up in a fixed
 * order, the three custom_push_notification ids first and then ivTip and llContent. It returns a
 * binding only when every lookup succeeds; otherwise it throws with the resource name of the first
 * missing id. The inflate methods build the view tree and end in bind.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

public final class CustomPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are camel case while their ids use underscores; for example,
   * customPushNotificationIcon is filled from R.id.custom_push_notification_icon.
   */
  @NonNull
  public final ImageView customPushNotificationIcon;

  @NonNull
  public final TextView customPushNotificationText;

  @NonNull
  public final CustomFontTextView customPushNotificationTitle;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContent;

  public CustomPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customPushNotificationIcon,
      @NonNull TextView customPushNotificationText,
      @NonNull CustomFontTextView customPushNotificationTitle, @NonNull ImageView ivTip,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.customPushNotificationIcon = customPushNotificationIcon;
    this.customPushNotificationText = customPushNotificationText;
    this.customPushNotificationTitle = customPushNotificationTitle;
    this.ivTip = ivTip;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView follows only when requested, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.custom_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_push_notification_icon;
      ImageView customPushNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (customPushNotificationIcon == null) {
        break missingId;
      }

      id = R.id.custom_push_notification_text;
      TextView customPushNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (customPushNotificationText == null) {
        break missingId;
      }

      id = R.id.custom_push_notification_title;
      // The title is read as a CustomFontTextView while the body text is a plain TextView; the
      // assignment casts to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      CustomFontTextView customPushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (customPushNotificationTitle == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new CustomPushNotificationBinding((LinearLayout) rootView, customPushNotificationIcon,
          customPushNotificationText, customPushNotificationTitle, ivTip, llContent);
    }
    // Example: when llContent is the only missing view, four lookups pass, id ends as
    // R.id.llContent, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
