/*
 * Binds the four required child views of the act_scan_tip layout to final fields under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind; bind looks up
 * public_title, rlTitle, tvStart and videoPlayer in that order and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltaro.reka.R;
import com.daltaro.reka.module.self.views.EmptyControlVideo;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActScanTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id public_title, whose name differs from this field's name.
   */
  @NonNull
  public final CustomFontTextView publicTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomFontTextView tvStart;

  /**
   * Its lookup comes last, so a layout missing both tvStart and videoPlayer reports tvStart.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  public ActScanTipBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView publicTitle, @NonNull RelativeLayout rlTitle,
      @NonNull CustomFontTextView tvStart, @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.publicTitle = publicTitle;
    this.rlTitle = rlTitle;
    this.tvStart = tvStart;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the inflated root; when attachToParent
    // is true the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.act_scan_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanTipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view breaks out with its id.
    int id;
    // Any break leaves the block with id still set to the view that was missing, skipping the
    // return.
    missingId: {
      id = R.id.public_title;
      CustomFontTextView publicTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      CustomFontTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActScanTipBinding((RelativeLayout) rootView, publicTitle, rlTitle, tvStart,
          videoPlayer);
    }
    // The full resource name of the missing id goes into the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
