/*
 * Draws a bar chart of each entry's pillar_data.total_heat, with y-axis labels, grid lines and a
 * unit label under each bar. setData copies the entries, recomputes maxValue and the five y-axis
 * labels, then requests layout and a redraw. onMeasure widens the view when the bars don't fit,
 * and onSizeChanged sets chartRect. Each draw pass maps values to pixels through valueToY against
 * that rectangle.
 */
package com.daltaro.reka.module.data.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.daltaro.reka.module.data.model.StatisticsModel
import com.brarafen.base.views.DimenUtils

class DietaryBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val yAxisTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xAxisTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Private copy of the entries passed to setData, replaced wholesale on each call.
     */
    private val statisticsData = mutableListOf<StatisticsModel.Data.StatisticsInfo.StatisticsData>()

    private var chartRect = RectF()

    private var maxValue = 2000f
    private var yAxisLabels = listOf(0, 200, 500, 1000, 2000)
    /**
     * Recomputed in onMeasure as the number of bars that fit in the available width; it only
     * decides whether the view widens.
     */
    private var visibleBars = 7
    private val paddingLeft = DimenUtils.dp2px(context, 40).toFloat()
    private val paddingRight = DimenUtils.dp2px(context, 20).toFloat()
    private val paddingTop = DimenUtils.dp2px(context, 40).toFloat()
    private val paddingBottom = DimenUtils.dp2px(context, 40).toFloat()
    private val yAxisTextPaddingLeft = DimenUtils.dp2px(context, 0).toFloat()
    private val barWidth = DimenUtils.dp2px(context, 25).toFloat()
    private val barSpacing = DimenUtils.dp2px(context, 12).toFloat()
    private val barCornerRadius = DimenUtils.dp2px(context, 9).toFloat()
    private val xAxisStartOffset = DimenUtils.dp2px(context, 10).toFloat()
    private val barTopTextSpacing = DimenUtils.dp2px(context, 3).toFloat()

    init {
        initPaints()
    }

    fun initPaints() {
        // Bar paint
        barPaint.color = Color.parseColor("#FFBB45")
        barPaint.style = Paint.Style.FILL

        // Text paint
        textPaint.color = Color.parseColor("#666666")
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics
        )
        textPaint.textAlign = Paint.Align.CENTER

        // Y axis text paint
        yAxisTextPaint.color = Color.parseColor("#999999")
        yAxisTextPaint.textSize = DimenUtils.dp2px(context, 12).toFloat()
        yAxisTextPaint.textAlign = Paint.Align.RIGHT

        xAxisTextPaint.color = Color.parseColor("#666666")
        xAxisTextPaint.textSize = DimenUtils.dp2px(context, 12).toFloat()
        xAxisTextPaint.textAlign = Paint.Align.CENTER


        // Grid paint
        gridPaint.color = Color.parseColor("#F3F3F3")
        gridPaint.strokeWidth = DimenUtils.dp2px(context, 1).toFloat()
        gridPaint.style = Paint.Style.STROKE
    }


    /**
     * requestLayout is needed as well as invalidate because the measured width grows with the
     * number of entries.
     */
    fun setData(data: List<StatisticsModel.Data.StatisticsInfo.StatisticsData>) {
        statisticsData.clear()
        statisticsData.addAll(data)
        updateYAxisLabels()
        requestLayout()
        invalidate()
    }

    fun updateYAxisLabels() {
        // With no entries, or when the largest total_heat is zero or less, the axis falls back to
        // 0 through 2000 in steps of 500.
        if (statisticsData.isEmpty()) {
            maxValue = 2000f
            yAxisLabels = listOf(0, 500, 1000, 1500, 2000)
        } else {
            val maxDataValue = statisticsData.maxOfOrNull { it.pillar_data.total_heat }?.toFloat() ?: 0f
            if (maxDataValue > 0) {
                maxValue = computeAxisMax(maxDataValue)
                // maxValue from computeAxisMax is a multiple of 4, so gap divides it exactly and
                // the last label equals maxValue; for a maximum of 730 the labels are 0, 190, 380,
                // 570, 760.
                val gap = (maxValue / 4).toInt()
                val labels = mutableListOf<Int>()
                for (i in 0..4) { labels.add(i * gap) }
                yAxisLabels = labels
            } else {
                maxValue = 2000f
                yAxisLabels = listOf(0, 500, 1000, 1500, 2000)
            }
        }
    }

    /**
     * Rounds the data maximum up to the next multiple of a magnitude-dependent step
     * that is also divisible by 4, so the four grid intervals are whole numbers.
     */
    fun computeAxisMax(dataMax: Float): Float {
        val step = when {
            dataMax <= 100f -> 4
            dataMax <= 500f -> 20
            dataMax <= 1000f -> 40
            dataMax <= 5000f -> 100
            dataMax <= 10000f -> 200
            dataMax <= 50000f -> 1000
            dataMax <= 100000f -> 2000
            else -> 10000
        }
        // The whole-step count plus one always lands strictly above dataMax, even on an exact
        // multiple: 730 with step 40 gives (18 + 1) * 40 = 760, and 500 with step 20 gives 520.
        var top = ((dataMax / step).toInt() + 1) * step
        while (top % 4 != 0) top += step
        return top.toFloat()
    }

    /**
     * Linear map with 0 at chartRect.bottom and maxValue at chartRect.top; with bottom 500, height
     * 400 and maxValue 2000, a value of 500 lands at y 400.
     */
    fun valueToY(value: Float): Float {
        val ratio = value / maxValue
        return chartRect.bottom - ratio * chartRect.height()
    }

    fun drawYAxisLabels(canvas: Canvas) {
        for (yAxisLabel in yAxisLabels) {
            // Shifts the baseline down by half the text height minus the descent, so the text's
            // vertical middle sits on the grid line.
            val y = valueToY(yAxisLabel.toFloat()) + (yAxisTextPaint.descent() - yAxisTextPaint.ascent()) / 2 - yAxisTextPaint.descent()
            // Overrides the RIGHT alignment set in initPaints, so each label starts at the view's
            // left edge inside the left padding.
            yAxisTextPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(yAxisLabel.toString(), yAxisTextPaddingLeft, y, yAxisTextPaint)
        }
    }

    fun drawGridLines(canvas: Canvas) {
        for (yAxisLabel in yAxisLabels) {
            // No line is drawn for the zero label, which falls on the chart's bottom edge.
            if (yAxisLabel == 0) continue
            val y = valueToY(yAxisLabel.toFloat())
            canvas.drawLine(chartRect.left, y, chartRect.right, y, gridPaint)
        }
    }

    fun drawBars(canvas: Canvas) {
        if (statisticsData.isEmpty()) return
        var startX = chartRect.left + xAxisStartOffset
        for ((index, data) in statisticsData.withIndex()) {
            val value = data.pillar_data.total_heat.toFloat()
            val x = startX + index * (barWidth + barSpacing)
            val y = valueToY(value)

            // Draw bar
            val rectF = RectF(x, y, x + barWidth, chartRect.bottom)
            // The bar spans from the value's y down to the chart bottom, so a zero total gives a
            // zero-height bar.
            canvas.drawRoundRect(rectF, barCornerRadius, barCornerRadius, barPaint)

            // Draw value text
            if (data.pillar_data.total_heat > 0) {
                // Value text is drawn only for positive totals, barTopTextSpacing above the bar
                // top.
                canvas.drawText(
                    data.pillar_data.total_heat.toString(),
                    x + barWidth / 2,
                    y - barTopTextSpacing,
                    textPaint
                )
            }
        }
    }

    fun drawXAxisLabels(canvas: Canvas) {
        if (statisticsData.isEmpty()) return
        val barWidth = barWidth
        val barSpacing = barSpacing
        val startX = chartRect.left + xAxisStartOffset
        for (i in statisticsData.indices) {
            // Same pitch as drawBars, so each unit label is centred under its bar, 20dp below the
            // chart bottom inside the bottom padding.
            val x = startX + i * (barWidth + barSpacing)
            val centerX = x + barWidth / 2
            canvas.drawText(statisticsData[i].unit, centerX, chartRect.bottom+ DimenUtils.dp2px(context, 20).toFloat(), xAxisTextPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawYAxisLabels(canvas)
        drawGridLines(canvas)
        // Bars are drawn after the grid so they cover the grid lines.
        drawBars(canvas)
        drawXAxisLabels(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at 260dp whatever the height spec says.
        val desiredHeight = DimenUtils.dp2px(context, 260)
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        // n bars need n * barWidth + (n - 1) * barSpacing, hence one barSpacing is added before
        // dividing by the pitch; at one pixel per dp, 360 wide gives (360 - 60 + 12) / 37 = 8.
        visibleBars = ((availableWidth - paddingLeft - paddingRight + barSpacing) / (barWidth + barSpacing)).toInt().coerceAtLeast(1)
        val barCount = statisticsData.size.coerceAtLeast(1)
        // For 10 bars at one pixel per dp this is 40 + 10 * 37 + 20 = 430, more than 360, so the
        // view grows to 430.
        val contentWidth = (paddingLeft + barCount * (barWidth + barSpacing) + paddingRight).toInt()
        // Grow wider than the available width only when the bars don't all fit, so the view can scroll
        val desiredWidth = if (barCount > visibleBars) contentWidth.coerceAtLeast(availableWidth) else availableWidth
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * valueToY and every draw pass measure from chartRect, which is rebuilt here from the padding
     * fields on each size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        chartRect = RectF(
            paddingLeft,
            paddingTop,
            w - paddingRight,
            h - paddingBottom
        )
    }
}
