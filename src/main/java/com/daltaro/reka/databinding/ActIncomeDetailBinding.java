/*
 * Gives typed access to the act_income_detail layout: a LinearLayout root holding llEmpty,
 * recyclerView, tvCurrentIncome and tvOrderCount. inflate builds the view tree and hands it to
 * bind, and bind can also be called directly on a root inflated elsewhere. The four children are
 * looked up in the order the constructor takes them, so when several are absent the exception
 * names the first one in that order. For example, llEmpty is reported before recyclerView. No
 * state is kept beyond the final references, and the binding fills neither the list nor the texts.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView tvCurrentIncome;

  @NonNull
  public final CustomFontTextView tvOrderCount;

  public ActIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView tvCurrentIncome,
      @NonNull CustomFontTextView tvOrderCount) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvCurrentIncome = tvCurrentIncome;
    this.tvOrderCount = tvOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_income_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIncomeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrentIncome;
      CustomFontTextView tvCurrentIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      CustomFontTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      return new ActIncomeDetailBinding((LinearLayout) rootView, llEmpty, recyclerView,
          tvCurrentIncome, tvOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from the failing id. For example, it holds
    // recyclerView's name when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
