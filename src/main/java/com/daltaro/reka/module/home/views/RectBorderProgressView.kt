/*
 * Draws a square calendar-day cell: a rounded grey border, a coloured stroke tracing part of that
 * border clockwise from the top middle, and a centred label. setLabel maps a status code to
 * progress fraction, ring colour, strikethrough and background, then sets text and border colours
 * by today and current-month flags. onDraw rebuilds the progress path on every frame from
 * mProgress, so a state change only needs invalidate.
 */
package com.daltaro.reka.module.home.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.daltaro.reka.R
import com.brarafen.base.utils.FontUtils
import kotlin.math.min

class RectBorderProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEEEEE")
        style = Paint.Style.STROKE
        strokeWidth = 2f.dpToPx()
    }

    /**
     * BUTT caps stop the progress stroke flat at its end point instead of overshooting it.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4CAF50")
        style = Paint.Style.STROKE
        strokeWidth = 2f.dpToPx()
        strokeCap = Paint.Cap.BUTT
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = 16f.spToPx()
        textAlign = Paint.Align.CENTER
    }

    /**
     * Fraction of the border perimeter to stroke; setLabel puts it at 0, 0.5, 1 or 1.2.
     */
    private var mProgress = 0f
    private var label = "4"
    private var isCurrentMonth = true

    /** 专用函数：按照 “上边中点 → 顺时针一圈” 构造同样形状的路径 */
    private fun buildBorderPathFromTopMiddle(rect: RectF, r: Float, out: Path) {
        val L = rect.left
        val T = rect.top
        val R = rect.right
        val B = rect.bottom

        // Corner arcs sit in a square of side 2r. For a 0..100 rect with r = 8, the top edge runs
        // to (92,0), then the arc inside (84,0,100,16) bends down to (100,8).
        val d = 2 * r

        val sx = (L + R) / 2f
        val sy = T
        out.moveTo(sx, sy)

        // 上边 → 右上角
        out.lineTo(R - r, T)
        // The arc starts at -90°, the top of its oval, and sweeps 90° clockwise to the right edge.
        // arcTo links it to the current point with a straight line.
        out.arcTo(RectF(R - d, T, R, T + d), -90f, 90f)

        // 右边 → 右下角
        out.lineTo(R, B - r)
        out.arcTo(RectF(R - d, B - d, R, B), 0f, 90f)

        // 下边 → 左下角
        out.lineTo(L + r, B)
        out.arcTo(RectF(L, B - d, L + d, B), 90f, 90f)

        // 左边 → 左上角
        out.lineTo(L, T + r)
        out.arcTo(RectF(L, T, L + d, T + d), 180f, 90f)

        // 上边 → 回到上边中点闭合（顺时针）
        out.lineTo((L + R) / 2f, T)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // The border uses the top-left min(width,height) square, while the text centres on the
        // full view, so the two only line up when the view is square.
        val size = min(width, height).toFloat()

        val border = borderPaint.strokeWidth
        val r = 8f.dpToPx()
        // The rect is inset by half the stroke width because a stroke is centred on its path,
        // which keeps the outer half from being clipped at the view edge.
        val rect = RectF(border / 2, border / 2, size - border / 2, size - border / 2)

        // 背景圆角边框
        canvas.drawRoundRect(rect, r, r, borderPaint)

        // —— 构造进度路径 ——
        val fullPath = Path()
        val progressPath = Path()
        buildBorderPathFromTopMiddle(rect, r, fullPath)

        // The built path already returns to its start, so forcing closure adds no length.
        val pm = PathMeasure(fullPath, /*forceClosed=*/true)
        val length = pm.length
        // For example, a length of 300 and a progress of 0.5 give 150, which is half the loop,
        // ending at the bottom middle of a square. Values above 1 are clamped by getSegment, so
        // 1.2 draws the full loop just as 1 does.
        val end = length * mProgress
        pm.getSegment(0f, end, progressPath, /*startWithMoveTo=*/true)

        // 只画到 mProgress 的部分
        canvas.drawPath(progressPath, progressPaint)

        // 文本居中
        val centerX = width / 2f
        // Ascent is negative and descent positive, so subtracting their average moves the baseline
        // down. With ascent -15 and descent 4, the baseline sits 5.5 px below the centre.
        val centerY = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        textPaint.typeface = FontUtils.getFont(context,"AliBlackFont.ttf")
        canvas.drawText(label, centerX, centerY, textPaint)
    }

    fun setCurrentMonth(isCurrent: Boolean) {
        this.isCurrentMonth = isCurrent
        invalidate()
    }

    fun setLabel(text: String, status: Int,isToday:Boolean = false,isCurrentYearMonth:Boolean = false,
                 isAfterToday:Boolean = false) {
        // Status 1 fills the whole ring and 3 fills half. Status 2 also shows a full ring, in red,
        // because of the clamping in onDraw. Any other status draws none.
        this.mProgress = when(status){
            1 -> {
                1f
            }
            2 -> {
                1.2f
            }
            3 -> {
                0.5f
            }
            else -> {
                0f
            }
        }
        when(status){
            1->{
                progressPaint.color = Color.parseColor("#CBEC83")
                setBackgroundResource(0)
                textPaint.isStrikeThruText = false
            }
            2->{
                progressPaint.color = Color.parseColor("#F25757")
                setBackgroundResource(0)
                textPaint.isStrikeThruText = false
            }
            3->{
                progressPaint.color = Color.parseColor("#CBEC83")
                setBackgroundResource(0)
                textPaint.isStrikeThruText = false
            }
            else->{
                // The transparent colour hides any ring. Days in the current year-month that are
                // not after today get the rest-day image and a strikethrough label.
                progressPaint.color = Color.parseColor("#00000000")
                if(isCurrentYearMonth && !isAfterToday){
                    setBackgroundResource(R.mipmap.icon_rest_day)
                    textPaint.isStrikeThruText = true
                }else{
                    setBackgroundResource(0)
                    textPaint.isStrikeThruText = false
                }
            }
        }
        this.label = text
        // On today the text turns white and the border is hidden. Other days in the current
        // year-month get a grey border, while days outside it lose the border and use lighter grey
        // text.
        if(isToday){
            textPaint.color = Color.parseColor("#ffffff")
            borderPaint.color = Color.parseColor("#00000000")
        }else{
            if(isCurrentYearMonth){
                borderPaint.color = Color.parseColor("#EEEEEE")
                textPaint.color = Color.parseColor("#333333")
            }else{
                borderPaint.color = Color.parseColor("#00000000")
                textPaint.color = Color.parseColor("#999999")
            }
        }
        invalidate()
    }

    /**
     * These helpers run inside the paint initializers, which works because property initializers
     * execute after the View constructor has set up resources.
     */
    private fun Float.dpToPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        resources.displayMetrics
    )

    private fun Float.spToPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        resources.displayMetrics
    )
}
