/*
 * Draws a static wheel of six equal sectors in two alternating colors, fitted to a circle on the
 * smaller side, with a triangular pointer and a round hub at the center. The default size is a 260
 * dp square when the parent leaves the size open.
 */
package com.brarafen.base.views.wheelsruflibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brarafen.base.views.DimenUtils
import kotlin.math.min

/**
 * 抽奖转盘：六等分的扇形转盘，中心有指向上方的指针
 */
class WheelSurfView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val pointer = Path()
    private val colors = intArrayOf(Color.parseColor("#FBB130"), Color.parseColor("#FFF3D6"))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = DimenUtils.dp2px(context, 260)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        for (i in 0 until SECTORS) {
            paint.color = colors[i % 2]
            // The start angle of -90 - 30 centers sector 0 on the top, where the pointer points.
            // Each sector spans 60 degrees, so sector i covers -120 + 60i to -60 + 60i.
            canvas.drawArc(rect, -90f - 180f / SECTORS + i * 360f / SECTORS, 360f / SECTORS, true, paint)
        }
        // 中心的指针
        val knob = radius / 5
        // The pointer is sized from knob, a fifth of the radius: the tip is 2 knob above center,
        // the base is 1 knob wide, and the hub circle is drawn over the base.
        paint.color = Color.parseColor("#F25757")
        // The Path is reused across draws, so it is reset first.
        pointer.reset()
        pointer.moveTo(cx, cy - knob * 2)
        pointer.lineTo(cx - knob / 2, cy)
        pointer.lineTo(cx + knob / 2, cy)
        pointer.close()
        canvas.drawPath(pointer, paint)
        canvas.drawCircle(cx, cy, knob, paint)
    }

    companion object {
        private const val SECTORS = 6
    }
}
