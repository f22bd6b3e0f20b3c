/*
 * Maps the stack layout's current item to the arc progress as (position + 1) / dataList.size, so
 * position 2 of 4 items gives 0.75.
 */
package com.daltaro.reka.module.home.frg

import com.brarafen.base.views.stacklayoutmanager.StackLayoutManager

/**
 * item改变进度事件
 */
class ItemChangedProgressListener(private val fragment: HomeFragment): StackLayoutManager.ItemChangedListener {
    override fun onItemChanged(position: Int) {
        fragment.binding.circularArcProgressView.setPercent(((position + 1) * (1.0 / fragment.dataList.size).toFloat()))
    }
}
