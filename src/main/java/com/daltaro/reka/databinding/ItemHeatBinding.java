/*
 * Binds the item_heat layout to typed fields: its LinearLayout root, a RadioButton and a
 * CustomFontTextView. bind is reached directly or through inflate. It resolves the two children by
 * id and builds the instance, or throws a NullPointerException naming the missing id.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeatBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind does not look it up separately.
   */
  public final LinearLayout llContent;

  public final RadioButton radioButton;

  public final CustomFontTextView tvRecommend;

  public ItemHeatBinding(LinearLayout rootView, LinearLayout llContent,
      RadioButton radioButton, CustomFontTextView tvRecommend) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.radioButton = radioButton;
    this.tvRecommend = tvRecommend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHeatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item view itself is returned; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeatBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root before id is set. No break can happen before the next assignment to
      // id, so the error path always has a value to report.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      CustomFontTextView tvRecommend = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemHeatBinding((LinearLayout) rootView, llContent, radioButton, tvRecommend);
    }
    // id is R.id.radioButton or R.id.tvRecommend, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
