/*
 * Wraps the fragment_data layout, whose root is a SmartRefreshLayout holding a share ImageView, a
 * SegmentedControlView and a ViewPager2. inflate builds the tree and hands it to bind. bind finds
 * the three children in order and reuses the root as refreshLayout. It either returns a binding
 * with all fields non-null or throws a NullPointerException naming the first missing id, and
 * refreshLayout and getRoot() return the same object.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.daltaro.reka.R;
import com.brarafen.base.views.segment.SegmentedControlView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDataBinding implements ViewBinding
{
      @NonNull
  public final ImageView ivShareWeight;
      @NonNull
  public final SmartRefreshLayout refreshLayout;
    @NonNull
  public final SegmentedControlView segmentedControlView;
      @NonNull
  public final ViewPager2 viewPager2;
      @NonNull
  private final SmartRefreshLayout rootView;

  public FragmentDataBinding(@NonNull final SmartRefreshLayout rootView, @NonNull final ImageView ivShareWeight,
      @NonNull final SmartRefreshLayout refreshLayout, @NonNull final SegmentedControlView segmentedControlView,
      @NonNull final ViewPager2 viewPager2)
  {
    this.rootView = rootView;
    this.ivShareWeight = ivShareWeight;
    this.refreshLayout = refreshLayout;
    this.segmentedControlView = segmentedControlView;
    this.viewPager2 = viewPager2;
  }

  @Override
    @NonNull
  public SmartRefreshLayout getRoot()
  {
    return this.rootView;
  }

    @NonNull
  public static FragmentDataBinding bind(@NonNull final View rootView)
  {
    // id is updated before each lookup, so after an early exit from the block it names the view
    // that failed.
    int id;
    missingId:
    {
      id = R.id.ivShareWeight;
      final ImageView ivShareWeight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivShareWeight);
      if (ivShareWeight == null)
      {
        break missingId;
      }
      // The root view itself serves as the refresh layout
      final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      // No lookup or null check covers refreshLayout, so id moves straight from ivShareWeight to
      // this view.
      id = R.id.segmentedControlView;
      final SegmentedControlView segmentedControlView = (SegmentedControlView) ViewBindings.findChildViewById(rootView, R.id.segmentedControlView);
      if (segmentedControlView == null)
      {
        break missingId;
      }
      id = R.id.viewPager2;
      final ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager2);
      if (viewPager2 == null)
      {
        break missingId;
      }
      // The root is passed both as rootView and as refreshLayout; a root of another type has
      // already thrown ClassCastException at the earlier cast, before the segmented control was
      // looked up.
      return new FragmentDataBinding((SmartRefreshLayout) rootView,
          ivShareWeight, refreshLayout, segmentedControlView, viewPager2);
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    @NonNull
  public static FragmentDataBinding inflate(@NonNull final LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

    @NonNull
  public static FragmentDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
  {
    // The tree is inflated unattached so inflate returns the layout root, then added to parent
    // only when asked; attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }
}
