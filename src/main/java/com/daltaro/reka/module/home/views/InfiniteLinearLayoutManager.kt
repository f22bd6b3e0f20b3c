/*
 * Horizontal layout manager that auto-scrolls its RecyclerView while attached. Every 100 ms on the
 * main thread it nudges the list 10 px, and once the last item is visible it smooth-scrolls back
 * to position 0. Attaching starts the loop and detaching removes the pending callback.
 */
package com.daltaro.reka.module.home.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteLinearLayoutManager(context: Context, attachedRecyclerView: RecyclerView) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private val handler = Handler(Looper.getMainLooper())
    private val scrollRunnable = object : Runnable {
        override fun run() {
            if (findLastVisibleItemPosition() == itemCount - 1) {
                // 如果滚动到最后，跳转到第一张图片继续滚动
                attachedRecyclerView.smoothScrollToPosition(0)
            } else {
                attachedRecyclerView.smoothScrollBy(10, 0)
            }
            // Reposting itself keeps the loop alive until removeCallbacks runs on detach.
            handler.postDelayed(this, 100)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        handler.postDelayed(scrollRunnable, 100)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        handler.removeCallbacks(scrollRunnable)
    }
}
