package com.daltaro.reka;

import androidx.recyclerview.widget.RecyclerView;

import com.daltaro.reka.module.home.views.InfiniteLinearLayoutManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: InfiniteLinearLayoutManager smooth-scrolls its list a little every 100 ms,
 * without end. Robolectric moves its clock on by a frame for every frame an animation asks for, so
 * that scroll would never let the main looper go idle. Under Robolectric the list stays still.
 */
@Implements(InfiniteLinearLayoutManager.class)
public class ShadowInfiniteLinearLayoutManager {

    @Implementation
    protected void onAttachedToWindow(RecyclerView view) {
    }
}
