/*
 * A horizontal row of equal-width text segments on a rounded strip. addItems appends one TextView
 * per item and wires its click to setSelectedItem and then to the listener. refresh restyles every
 * child from selectedIndex, and only the selected child gets the bold text and the rounded
 * background.
 */
package com.brarafen.base.views.segment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.brarafen.base.views.DimenUtils

/**
 * 分段选择控件：灰色底条上一排选项，选中的一项是白色圆角块
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val items = mutableListOf<SegmentedControlItem>()
    private var selectedIndex = 0
    private var listener: OnSegItemClickListener? = null
    private val radius = DimenUtils.dp2px(context, 16f)

    init {
        orientation = HORIZONTAL
        val gap = DimenUtils.dp2px(context, 3)
        setPadding(gap, gap, gap, gap)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#F3F3F3"))
            cornerRadius = radius
        }
    }

    fun addItems(list: List<SegmentedControlItem>) {
        list.forEach { item ->
            val index = items.size
            items.add(item)
            val tv = TextView(context)
            tv.text = item.name
            tv.gravity = Gravity.CENTER
            tv.textSize = 14f
            val padding = DimenUtils.dp2px(context, 6)
            tv.setPadding(0, padding, 0, padding)
            tv.setOnClickListener {
                setSelectedItem(index)
                listener?.onItemClick(item, index)
            }
            // Width 0 with weight 1 splits the row equally among all segments.
            addView(tv, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Restyles the new children; selectedIndex starts at 0, so the first item begins selected.
        refresh()
    }

    /**
     * 只改选中样式，不回调监听
     */
    fun setSelectedItem(index: Int) {
        // Out-of-range indices, including any index while the list is empty, are ignored and the
        // current selection stays.
        if (index !in items.indices) return
        selectedIndex = index
        refresh()
    }

    fun setOnSegItemClickListener(listener: OnSegItemClickListener?) {
        this.listener = listener
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            // Every child comes from addItems, so each one is a TextView.
            val tv = getChildAt(i) as TextView
            val selected = i == selectedIndex
            tv.setTextColor(Color.parseColor(if (selected) "#222222" else "#999999"))
            tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // A fresh drawable per selected child, rounded with the same radius as the strip.
            tv.background = if (selected) GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = radius
            } else null
        }
    }

    fun interface OnSegItemClickListener {
        fun onItemClick(item: SegmentedControlItem?, index: Int)
    }
}
