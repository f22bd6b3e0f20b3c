/*
 * A horizontal ruler whose whole state is one pixel offset, the distance of the minimum scale from
 * the center line, with scale steps interval pixels apart. Drags change offset directly, and
 * flings and snaps change it through the OverScroller, whose positions computeScroll feeds back
 * into offset. onOffsetChanged turns offset into the nearest whole scale and calls the callback
 * only when that scale differs from the last one reported. When a gesture or fling ends, settle
 * animates offset onto an exact multiple of interval, and onDraw places ticks by their distance
 * from the current fractional scale.
 */
package com.brarafen.base.views.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.brarafen.base.views.DimenUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 横向刻度尺：一小格 0.1、十小格一个整数标注，左右拖动或惯性滑动，停下时对齐到最近的小格，中间的竖线指当前刻度
 */
class BooheeRuler @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Scales are integers in tenths: 100 to 2500 gives 2400 steps, labelled 10 to 250.
     */
    private val minScale = 100
    private val maxScale = 2500
    private val interval = DimenUtils.dp2px(context, 8)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = DimenUtils.dp2px(context, 1f) }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CBEC83")
        strokeWidth = DimenUtils.dp2px(context, 3f)
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var velocityTracker: VelocityTracker? = null
    private var callback: RulerCallback? = null

    /** 最小刻度到中线的距离（px） */
    private var offset = 0
    private var lastX = 0f
    private var downX = 0f
    private var dragging = false
    private var lastScale = minScale

    /**
     * 直接定位到刻度，不回调
     */
    fun setCurrentScale(scale: Float) {
        scroller.forceFinished(true)
        // Converts a scale to pixels and clamps it; e.g. scale 700 gives (700 - 100) * interval. A
        // fractional scale can leave the ruler between ticks, since no settle runs here.
        offset = clamp(((scale - minScale) * interval).roundToInt())
        // lastScale is synced without a callback, so the next drag reports only when it reaches a
        // different scale.
        lastScale = currentScale()
        invalidate()
    }

    fun setCallback(callback: RulerCallback?) {
        this.callback = callback
    }

    /**
     * Keeps offset between 0 (minScale under the center line) and the offset of maxScale.
     */
    private fun clamp(value: Int) = value.coerceIn(0, (maxScale - minScale) * interval)

    /**
     * Rounds to the nearest tick; e.g. with interval 24 px, offset 30 gives 100 + round(1.25) =
     * 101.
     */
    private fun currentScale() = minScale + (offset.toFloat() / interval).roundToInt()

    private fun onOffsetChanged() {
        val scale = currentScale()
        if (scale != lastScale) {
            lastScale = scale
            callback?.onScaleChanging(scale.toFloat())
        }
        invalidate()
    }

    /**
     * The target is the offset of the nearest tick, reached by a 200 ms scroll. When that scroll
     * finishes, computeScroll calls settle again, finds the target equal to offset and stops.
     */
    private fun settle() {
        val target = (currentScale() - minScale) * interval
        if (target != offset) scroller.startScroll(offset, 0, target - offset, 0, 200)
        postInvalidateOnAnimation()
    }

    /**
     * Defaults to 300 x 80 dp when the parent leaves the size open, and otherwise follows the
     * spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(DimenUtils.dp2px(context, 300), widthMeasureSpec),
            resolveSize(DimenUtils.dp2px(context, 80), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        // exact is the fractional scale under the center line; ticks are placed relative to it, so
        // a drag of a few pixels shifts every tick smoothly.
        val exact = minScale + offset.toFloat() / interval
        // Draws only the ticks within half the width plus one on each side, trimmed to the scale
        // range.
        val half = (width / 2 / interval) + 1
        val longTick = height * 0.45f
        val shortTick = height * 0.25f
        for (scale in (exact.toInt() - half).coerceAtLeast(minScale)..(exact.toInt() + half).coerceAtMost(maxScale)) {
            val x = centerX + (scale - exact) * interval
            // Every tenth scale gets a long tick and a label of scale / 10; e.g. scale 700 is
            // labelled 70.
            val isLong = scale % 10 == 0
            tickPaint.color = Color.parseColor(if (isLong) "#999999" else "#CCCCCC")
            canvas.drawLine(x, 0f, x, if (isLong) longTick else shortTick, tickPaint)
            // Subtracting the negative ascent puts the top of the text just under the long tick,
            // plus a 4 dp gap.
            if (isLong) canvas.drawText((scale / 10).toString(), x, longTick - textPaint.ascent() + DimenUtils.dp2px(context, 4f), textPaint)
        }
        canvas.drawLine(centerX, 0f, centerX, height * 0.55f, indicatorPaint)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamping keeps scroller overshoot inside the range; once the scroller finishes,
            // settle snaps to a tick.
            offset = clamp(scroller.currX)
            onOffsetChanged()
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // One tracker per gesture: it is obtained on the first event and recycled on up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                // Stops parent containers from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastX = event.x
                downX = event.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement within touch slop is ignored, so a tap does not shift the ruler.
                if (!dragging && abs(event.x - downX) > touchSlop) dragging = true
                if (dragging) {
                    // Only whole pixels are applied and lastX advances by exactly that amount, so
                    // the fractional remainder carries over to later moves.
                    val dx = (event.x - lastX).toInt()
                    // A rightward drag (positive dx) lowers offset and moves toward smaller
                    // scales.
                    offset = clamp(offset - dx)
                    lastX += dx
                    onOffsetChanged()
                } else {
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.xVelocity.toInt()
                if (dragging && abs(velocity) > ViewConfiguration.get(context).scaledMinimumFlingVelocity) {
                    // Velocity is negated because rightward finger speed means a falling offset;
                    // the fling bounds match the range of clamp.
                    scroller.fling(offset, 0, -velocity, 0, 0, (maxScale - minScale) * interval, 0, 0)
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }
}
