/*
 * Draws the switch as a rounded track whose color blends from the off color to the on color with
 * fraction, plus a white knob sliding from the left end to the right end. The default size is 51 x
 * 31 dp unless the parent fixes the size.
 */
package com.brarafen.base.views.switchbutton

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.brarafen.base.views.DimenUtils

/**
 * iOS 样式的开关：圆角底条加白色圆钮，开时底条变绿、圆钮在右
 */
class SwitchIOSButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwitchButton(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val offColor = Color.parseColor("#E6E6E6")
    private val onColor = Color.parseColor("#CBEC83")
    private val evaluator = ArgbEvaluator()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(DimenUtils.dp2px(context, 51), widthMeasureSpec),
            resolveSize(DimenUtils.dp2px(context, 31), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = height / 2f
        // ArgbEvaluator blends each color channel, so mid-animation the track shows a mix of both
        // colors.
        paint.color = evaluator.evaluate(fraction, offColor, onColor) as Int
        canvas.drawRoundRect(rect, radius, radius, paint)
        val margin = DimenUtils.dp2px(context, 2f)
        val knob = radius - margin
        // The knob center runs from radius to width - radius; e.g. width 153 and height 93 px give
        // radius 46.5 and centers from 46.5 to 106.5.
        val cx = radius + (width - 2 * radius) * fraction
        paint.color = Color.WHITE
        canvas.drawCircle(cx, radius, knob, paint)
    }
}
