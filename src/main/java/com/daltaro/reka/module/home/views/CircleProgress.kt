package com.daltaro.reka.module.home.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min

/**
 * Ring that fills clockwise from the top by progress / maxProgress, over a grey track.
 */
open class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    protected val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEEEEE")
        style = Paint.Style.STROKE
        strokeWidth = 12f.dpToPx()
    }

    protected val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CBEC83")
        style = Paint.Style.STROKE
        strokeWidth = 12f.dpToPx()
        strokeCap = Paint.Cap.ROUND
    }

    private val oval = RectF()

    var maxProgress = 100f
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by half the wider stroke so the ring stays inside the view.
        val inset = maxOf(ringPaint.strokeWidth, progressPaint.strokeWidth) / 2
        val size = min(width, height) - inset * 2
        oval.set(
            (width - size) / 2, (height - size) / 2,
            (width + size) / 2, (height + size) / 2
        )
        canvas.drawArc(oval, 0f, 360f, false, ringPaint)
        // No target or no intake draws the track alone; more than the target fills the ring.
        if (maxProgress > 0f && progress > 0f) {
            canvas.drawArc(oval, -90f, 360f * min(progress / maxProgress, 1f), false, progressPaint)
        }
    }

    protected fun Float.dpToPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        resources.displayMetrics
    )
}
