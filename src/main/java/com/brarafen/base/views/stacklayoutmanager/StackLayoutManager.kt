/*
 * Lays out RecyclerView items as a stack. The item at scrollOffset / unit is the front, and up to
 * visibleCount items sit behind it, each shifted down by itemOffset and scaled down 5% per step.
 * Vertical scrolling changes only scrollOffset, clamped to 0..(itemCount - 1) * unit, and
 * layoutItems rebuilds the stack from it. unit is taken from the front item's measured height
 * during layout, so scrolling does nothing until a layout has measured one. When scrolling goes
 * idle, onScrollStateChanged smooth-scrolls to the nearest whole item, and the listener fires once
 * the offset lands exactly on a different item.
 */
package com.brarafen.base.views.stacklayoutmanager

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 卡片堆叠布局：当前卡片在最上面，后面的卡片依次下移 itemOffset 并略微缩小；上滑把当前卡片移走，
 * 松手后对齐到最近的一张，当前卡片变化时回调 ItemChangedListener
 */
class StackLayoutManager(
    private val orientation: ScrollOrientation = ScrollOrientation.TOP_TO_BOTTOM,
    visibleCount: Int = 3
) : RecyclerView.LayoutManager() {
    /**
     * At least 1, so the stack reaches one item past the front whenever such an item exists.
     */
    private val visibleCount = visibleCount.coerceAtLeast(1)
    private var itemOffset = 0
    private var scrollOffset = 0
    /** 一张卡片滑过的距离，即卡片高度 */
    private var unit = 0
    private var currentPosition = 0
    /**
     * Held only while attached; it is needed for the snapping smoothScrollBy.
     */
    private var recyclerView: RecyclerView? = null
    private var listener: ItemChangedListener? = null

    enum class ScrollOrientation { TOP_TO_BOTTOM }

    interface ItemChangedListener {
        fun onItemChanged(position: Int)
    }

    fun setItemOffset(offset: Int) {
        itemOffset = offset
        requestLayout()
    }

    fun setItemChangedListener(listener: ItemChangedListener?) {
        this.listener = listener
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun canScrollVertically() = orientation == ScrollOrientation.TOP_TO_BOTTOM

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        // Re-clamps after data changes; e.g. if items drop from 5 to 3 with unit 100, an offset of
        // 350 becomes 200.
        scrollOffset = scrollOffset.coerceIn(0, maxOffset(state.itemCount))
        layoutItems(recycler, state.itemCount)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (state.itemCount == 0 || unit == 0) return 0
        // Returns only the part of dy that was consumed, so RecyclerView knows when an end is
        // reached.
        val target = (scrollOffset + dy).coerceIn(0, maxOffset(state.itemCount))
        val consumed = target - scrollOffset
        scrollOffset = target
        layoutItems(recycler, state.itemCount)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || unit == 0) return
        // Picks the nearest item: with unit 100, offset 160 rounds to item 2 and a 40 px scroll
        // starts. The next idle state then finds the offset aligned and reports item 2.
        val position = (scrollOffset.toFloat() / unit).roundToInt()
        val target = position * unit
        if (target != scrollOffset) {
            // 松手后对齐到最近的一张
            recyclerView?.smoothScrollBy(0, target - scrollOffset)
        } else if (position != currentPosition) {
            currentPosition = position
            listener?.onItemChanged(position)
        }
    }

    private fun maxOffset(itemCount: Int) = (itemCount - 1) * unit

    private fun layoutItems(recycler: RecyclerView.Recycler, itemCount: Int) {
        detachAndScrapAttachedViews(recycler)
        // first is the front item and fraction how far it has slid up; e.g. unit 100 and offset
        // 250 give first 2 and fraction 0.5.
        val first = if (unit == 0) 0 else scrollOffset / unit
        val fraction = if (unit == 0) 0f else (scrollOffset - first * unit).toFloat() / unit
        // The front item plus up to visibleCount behind it, capped at the last adapter position.
        val last = minOf(first + visibleCount, itemCount - 1)
        // 从最后面的卡片加起，当前卡片最后加，画在最上层
        for (i in last downTo first) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // unit follows the front item's measured height; while it is still 0, this first
            // layout sets it.
            if (i == first && h > 0 && unit != h) {
                unit = h
            }
            // depth counts the steps behind the front minus the slide fraction, so rear items move
            // up smoothly as the front leaves.
            val depth = i - first - fraction
            // The front item moves up by its slid fraction of its own height, and the others sit
            // depth * itemOffset below the top padding.
            val top = if (i == first) paddingTop - (fraction * h).toInt() else paddingTop + (depth * itemOffset).toInt()
            val left = paddingLeft + (width - paddingLeft - paddingRight - w) / 2
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            val scale = if (i == first) 1f else 1f - 0.05f * depth
            view.pivotX = w / 2f
            // With the pivot at bottom center, scaling shrinks around the middle and keeps the
            // bottom edge in place.
            view.pivotY = h.toFloat()
            view.scaleX = scale
            view.scaleY = scale
            // 刚露出来的最后一张随滑动渐显
            view.alpha = if (i - first == visibleCount) fraction else 1f
        }
        // Recycles views scrapped at the start that this pass did not reuse, iterating over a copy
        // because the removals change the scrap list.
        recycler.scrapList.toList().forEach { removeAndRecycleView(it.itemView, recycler) }
    }
}
