/*
 * Wraps the item_income layout, a LinearLayout holding five CustomFontTextView fields, for typed
 * access. Both inflate overloads produce the view and pass it to bind. bind looks up the five text
 * views by id in field order and constructs the instance only when all are present. Otherwise it
 * throws a NullPointerException with the missing view's resource name.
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

public final class ItemIncomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomFontTextView tvIncome;

  public final CustomFontTextView tvNickname;

  public final CustomFontTextView tvPayAmount;

  public final CustomFontTextView tvPayTime;

  public final CustomFontTextView tvUid;

  /**
   * Assigns each reference once; all fields are final, so a binding keeps the views it was built
   * with.
   */
  public ItemIncomeBinding(LinearLayout rootView,
      CustomFontTextView tvIncome, CustomFontTextView tvNickname,
      CustomFontTextView tvPayAmount, CustomFontTextView tvPayTime,
      CustomFontTextView tvUid) {
    this.rootView = rootView;
    this.tvIncome = tvIncome;
    this.tvNickname = tvNickname;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTime = tvPayTime;
    this.tvUid = tvUid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created detached.
   */
  public static ItemIncomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIncomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the item view, not parent; parent may still be null here.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    // A null parent with attachToParent true throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIncomeBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break out of this block skips the return and falls through to the error lines below, with
    // id holding the failed lookup.
    missingId: {
      id = R.id.tvIncome;
      CustomFontTextView tvIncome = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      CustomFontTextView tvNickname = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      CustomFontTextView tvPayAmount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      CustomFontTextView tvPayTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvUid;
      CustomFontTextView tvUid = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      return new ItemIncomeBinding((LinearLayout) rootView, tvIncome, tvNickname, tvPayAmount,
          tvPayTime, tvUid);
    }
    // For example, when tvIncome, tvNickname and tvPayAmount resolve but tvPayTime does not, the
    // message carries the full resource name of R.id.tvPayTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
