/*
 * Wraps the item_invite layout, a LinearLayout with four CustomFontTextView children, in an object
 * with typed final fields. Views come either from inflate, which defers to bind, or from a root
 * passed straight to bind. bind resolves the four children by id in field order and returns a new
 * instance, or throws a NullPointerException naming the first id it could not find.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomFontTextView tvNickname;

  public final CustomFontTextView tvOpenTime;

  public final CustomFontTextView tvUid;

  public final CustomFontTextView tvVipStatus;

  /**
   * Stores the given views without checks; bind is the path that ensures none is null.
   */
  public ItemInviteBinding(LinearLayout rootView,
      CustomFontTextView tvNickname, CustomFontTextView tvOpenTime,
      CustomFontTextView tvUid, CustomFontTextView tvVipStatus) {
    this.rootView = rootView;
    this.tvNickname = tvNickname;
    this.tvOpenTime = tvOpenTime;
    this.tvUid = tvUid;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params.
   */
  public static ItemInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInviteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item view, not parent, is bound; attaching happens below.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInviteBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to that lookup, so the code after the block knows
    // which view is missing.
    missingId: {
      id = R.id.tvNickname;
      CustomFontTextView tvNickname = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      CustomFontTextView tvOpenTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvUid;
      CustomFontTextView tvUid = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      CustomFontTextView tvVipStatus = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      return new ItemInviteBinding((LinearLayout) rootView, tvNickname, tvOpenTime, tvUid,
          tvVipStatus);
    }
    // For example, a layout missing only tvVipStatus reaches here after three successful lookups,
    // with id equal to R.id.tvVipStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
