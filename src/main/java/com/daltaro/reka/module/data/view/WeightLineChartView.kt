/*
 * Draws a weight trend chart: a smoothed line with a gradient fill over a five-step weight axis,
 * one point per record with a positive weight, placed 50dp apart, with month-day and year labels
 * under each point. setWeightData copies the records and calls updateWeightRange, which sets
 * minWeight, maxWeight and weightRange. requestLayout then lets onMeasure widen the view to fit
 * the point count, onSizeChanged sets chartRect, and onDraw runs drawYAxis, drawCurve and
 * drawXAxisLabels in that order. All drawing maps a weight to y as chartRect.bottom minus its
 * share of weightRange times five 36dp steps, so the measured height and the axis math must stay
 * matched. Records whose weight is unparseable or not above zero are dropped separately by the
 * measuring, curve and label code.
 */
package com.daltaro.reka.module.data.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.daltaro.reka.module.data.model.StatisticsModel
import com.brarafen.base.views.DimenUtils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Width follows the number of valid records and height is fixed, so the measure specs passed to
 * onMeasure are not consulted.
 */
class WeightLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔配置
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val yAxisTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xAxisTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tooltipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 画布尺寸配置
    private val paddingLeft = DimenUtils.dp2px(context, 60).toFloat()
    private val paddingRight = DimenUtils.dp2px(context, 28).toFloat()
    private val yAxisTextPaddingLeft = DimenUtils.dp2px(context, 0).toFloat() // Y轴文字左偏移量
    private val paddingTop = DimenUtils.dp2px(context, 40).toFloat()
    /**
     * Holds the two X label rows, which are drawn 20dp and 35dp below chartRect.bottom.
     */
    private val paddingBottom = DimenUtils.dp2px(context, 50).toFloat()

    // 图表可用区域
    private var chartRect = RectF()

    // 最大最小体重（动态计算）
    private var maxWeight = DEFAULT_MAX_WEIGHT
    /**
     * Axis bounds written by updateWeightRange; weightRange must equal maxWeight minus minWeight,
     * because every y position divides by it.
     */
    private var minWeight = 0f
    private var weightRange = DEFAULT_MAX_WEIGHT // 范围默认等于最大值

    // 数据点间距（固定值）
    private val dataPointSpacing = DimenUtils.dp2px(context, 50).toFloat()
    /**
     * Holds every record passed to setWeightData, including ones with zero, negative or
     * unparseable weights; code that places points filters it again, so the i-th valid record sits
     * at chartRect.left + i * dataPointSpacing in both the curve and the X labels.
     */
    private val weightRecords = mutableListOf<StatisticsModel.Data.WeightInfo.WeightRecord>()

    init {
        // Paints get their fixed settings once here; the line and fill shaders are attached later
        // in drawCurve because they depend on chartRect.
        initPaints()
    }

    // 初始化所有画笔
    fun initPaints() {
        // 折线画笔
        linePaint.apply {
            strokeWidth = DimenUtils.dp2px(context, 3).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // 数据点画笔
        dotPaint.apply {
            color = Color.parseColor("#C5EB73")
            style = Paint.Style.FILL
        }

        // 数值文字画笔
        textPaint.apply {
            color = Color.parseColor("#333333")
            textSize = DimenUtils.dp2px(context, 12).toFloat()
            textAlign = Paint.Align.CENTER
        }

        // Y轴文字画笔
        yAxisTextPaint.apply {
            color = Color.parseColor("#999999")
            textSize = DimenUtils.dp2px(context, 12).toFloat()
            textAlign = Paint.Align.RIGHT
        }

        // X轴文字画笔
        xAxisTextPaint.apply {
            color = Color.parseColor("#9E9E9E")
            textSize = DimenUtils.dp2px(context, 10).toFloat()
            textAlign = Paint.Align.CENTER
        }

        // 提示框画笔
        tooltipPaint.apply {
            color = Color.parseColor("#FBB130")
            textSize = DimenUtils.dp2px(context, 12).toFloat()
            textAlign = Paint.Align.CENTER
        }

        // 三角标记画笔
        trianglePaint.apply {
            color = Color.parseColor("#FBB130")
            style = Paint.Style.FILL
        }
    }

    /**
     * Height is paddingTop plus five 36dp steps plus paddingBottom, 270dp, which makes chartRect
     * exactly 180dp tall, the same span drawYAxis and drawCurve use. Width is the larger of the
     * content width and the screen width less 30dp; for example 10 valid records need 60 + 9*50 +
     * 28 = 538dp.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 画布高度固定
        val desiredHeight = (paddingTop + DimenUtils.dp2px(context, 36).toFloat() * 5 + paddingBottom).toInt()

        // 计算屏幕可用宽度（减去布局边距30dp）
        val screenWidth = resources.displayMetrics.widthPixels
        val contentPadding = DimenUtils.dp2px(context, 30)
        val availableWidth = screenWidth - contentPadding

        // 有效数据点个数（至少为1）
        val validRecords = weightRecords.filter { it.weight.toFloatOrNull()?.let { w -> w > 0 } == true }
        // With no valid records the count is still 1, so the width formula does not subtract a
        // spacing and the content width is just the two paddings.
        val dataCount = validRecords.size.coerceAtLeast(1)

        // 计算内容总宽度
        val contentTotalWidth = paddingLeft + (dataCount - 1) * dataPointSpacing + paddingRight

        // 画布宽度 = 内容宽度和可用宽度的最大值
        val desiredWidth = contentTotalWidth.toInt().coerceAtLeast(availableWidth)

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Plot bounds follow the final size, so a wider measurement after new data moves the right
     * edge of the grid lines and gradients.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 计算图表可用区域
        chartRect = RectF(
            paddingLeft,
            paddingTop,
            w - paddingRight,
            h - paddingBottom
        )
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing, not even the axis, is drawn without records. The order below matters: the
        // curve's fill is painted after the grid lines and so covers them.
        if (weightRecords.isEmpty()) return
        // 1. 绘制Y轴辅助线和文字
        drawYAxis(canvas)

        // 2. 绘制曲线和数据点
        drawCurve(canvas)

        // 3. 绘制X轴日期和年份
        drawXAxisLabels(canvas)
    }

    /**
     * 绘制Y轴（标签按固定间距均匀分布）
     */
    fun drawYAxis(canvas: Canvas) {
        // Six labels, i from 0 to 5, split weightRange into five equal steps 36dp apart, so with
        // the height from onMeasure the top label lands on chartRect.top.
        val markCount = 5 // Y轴标记个数

        // 标签间距（固定36dp，确保均匀）
        val labelSpacing = DimenUtils.dp2px(context, 36).toFloat()
        val xEnd = width - paddingRight

        // 绘制Y轴标记（从下到上均匀分布）
        for (i in 0..markCount) {
            val y = chartRect.bottom - i * labelSpacing

            // Skips a level only when the view ended up shorter than onMeasure asked for.
            if (y < chartRect.top) continue

            // Example: minWeight 45 and weightRange 25 give labels 45, 50, 55, 60, 65 and 70 from
            // bottom to top.
            val labelWeight = minWeight + (i.toFloat() / markCount) * weightRange
            // Decimals follow the total range: under 1 two places, under 5 one place, otherwise
            // none; a range of 2.5 starting at 63.5 shows 63.5, 64.0, 64.5 and so on.
            val labelText = when {
                weightRange < 1f -> String.format("%.2f", labelWeight)
                weightRange < 5f -> String.format("%.1f", labelWeight)
                else -> String.format("%.0f", labelWeight)
            }

            // 文字垂直居中
            val textY = y + (yAxisTextPaint.descent() - yAxisTextPaint.ascent()) / 2 - yAxisTextPaint.descent()
            // Alignment is switched to LEFT on every pass, replacing the RIGHT set in initPaints,
            // so each label starts at yAxisTextPaddingLeft.
            yAxisTextPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(labelText, yAxisTextPaddingLeft, textY, yAxisTextPaint)

            // 绘制辅助线
            if (i > 0) {
                // Only the five upper levels get a grid line; the bottom level at i = 0 has none.
                val linePaint = Paint().apply {
                    color = Color.parseColor("#F3F3F3")
                    strokeWidth = 3f
                }
                canvas.drawLine(chartRect.left, y, xEnd, y, linePaint)
            }
        }
    }

    /**
     * 绘制曲线和数据点（仅1条记录时左对齐单独绘制）
     */
    fun drawCurve(canvas: Canvas) {
        // Branches on the raw record count, not the valid count: a single record goes to
        // drawSingleRecord at the left edge, and no records draw nothing.
        if (weightRecords.size < MIN_DATA_POINTS_FOR_CURVE) {
            if (weightRecords.size == MIN_DATA_POINTS_FOR_CURVE-1) { // 仅1个点：左对齐
                drawSingleRecord(canvas, 0)
            }
            return
        }

        val linePath = Path()
        val fillPath = Path()

        // 计算并存储所有数据点的坐标
        val points = mutableListOf<PointF>()

        // 筛选有效数据（体重>0）
        val validRecords = weightRecords.filter { it.weight.toFloatOrNull()?.let { w -> w > 0 } == true }

        // x uses the index within the filtered list, the same index drawXAxisLabels uses, so each
        // point sits above its date.
        for (i in validRecords.indices) {

            val x = chartRect.left + i * dataPointSpacing

            // Y坐标：按体重在范围内的比例计算
            val weight = validRecords[i].weight.toFloat()
            val heightRange = DimenUtils.dp2px(context, 36).toFloat()
            val ratio = (weight - minWeight) / weightRange
            // A ratio of 0 maps to chartRect.bottom and 1 to five 36dp steps above it; with
            // minWeight 45 and weightRange 25, a weight of 60 gives ratio 0.6 and sits 108dp above
            // the bottom.
            val y = chartRect.bottom - (ratio * heightRange * 5)
            points.add(PointF(x, y))
        }
        // Reached when records exist but none has a positive weight.
        if (points.isEmpty()) return

        // 绘制贝塞尔曲线
        linePath.moveTo(points[0].x, points[0].y)
        // One point leaves the path as a single moveTo, two points get a straight segment, and
        // three or more get one cubic segment per gap.
        when {
            points.size == 2 -> {
                linePath.lineTo(points[1].x, points[1].y)
            }
            points.size > 2 -> {
                for (i in 0 until points.size - 1) {
                    val currentPoint = points[i]
                    val nextPoint = points[i + 1]

                    // The start control adds a quarter of the vector from the previous point to
                    // the next onto the current point, so the curve leaves each inner point
                    // parallel to its neighbours' chord; the first point has no predecessor and
                    // uses the vector to the next point.
                    val (startControlX, startControlY) = when (i) {
                        0 -> {
                            val nextNextX = nextPoint.x - currentPoint.x
                            val nextNextY = nextPoint.y - currentPoint.y
                            Pair(currentPoint.x + nextNextX * CONTROL_POINT_INTENSITY,
                                currentPoint.y + nextNextY * CONTROL_POINT_INTENSITY)
                        }
                        else -> {
                            val prevPoint = points[i - 1]
                            val prevX = nextPoint.x - prevPoint.x
                            val prevY = nextPoint.y - prevPoint.y
                            Pair(currentPoint.x + prevX * CONTROL_POINT_INTENSITY,
                                currentPoint.y + prevY * CONTROL_POINT_INTENSITY)
                        }
                    }

                    // The end control steps back from the next point by a quarter of the vector
                    // from the current point to the one after next; the last segment uses its own
                    // chord. With x at 0, 50 and 100, segment 0 gets control x values 12.5 and 25.
                    val (endControlX, endControlY) = when (i) {
                        points.size - 2 -> {
                            val prevX = nextPoint.x - currentPoint.x
                            val prevY = nextPoint.y - currentPoint.y
                            Pair(nextPoint.x - prevX * CONTROL_POINT_INTENSITY,
                                nextPoint.y - prevY * CONTROL_POINT_INTENSITY)
                        }
                        else -> {
                            val nextNextPoint = points[i + 2]
                            val nextX = nextNextPoint.x - currentPoint.x
                            val nextY = nextNextPoint.y - currentPoint.y
                            Pair(nextPoint.x - nextX * CONTROL_POINT_INTENSITY,
                                nextPoint.y - nextY * CONTROL_POINT_INTENSITY)
                        }
                    }

                    linePath.cubicTo(
                        startControlX, startControlY,
                        endControlX, endControlY,
                        nextPoint.x, nextPoint.y
                    )
                }
            }
        }

        // 填充路径
        fillPath.addPath(linePath)
        // After the curve, the fill path drops to chartRect.bottom under the last point and runs
        // back under the first, closing the area beneath the line.
        fillPath.lineTo(points.last().x, chartRect.bottom)
        fillPath.lineTo(points.first().x, chartRect.bottom)
        fillPath.close()

        // 绘制填充、曲线、并传递筛选后的数据给drawDataPoint
        fillPaint.shader = LinearGradient(
            0f, chartRect.top, 0f, chartRect.bottom,
            intArrayOf(Color.parseColor("#A3D5EC83"), Color.parseColor("#54FFFFFF")),
            null, Shader.TileMode.CLAMP
        )
        // The fill is drawn before the line so the stroke stays on top; both shaders are rebuilt
        // on every draw from the current chartRect.
        canvas.drawPath(fillPath, fillPaint)
        linePaint.shader = LinearGradient(
            chartRect.left, chartRect.top,
            chartRect.right, chartRect.bottom,
            intArrayOf(Color.parseColor("#D3FD65"), Color.parseColor("#F2E85B")),
            null, Shader.TileMode.CLAMP
        )
        canvas.drawPath(linePath, linePaint)
        // points and validRecords share indices, so each point is labelled with its own record.
        points.forEachIndexed { index, point ->
            drawDataPoint(canvas, index, point, validRecords[index])
        }
    }

    /**
     * 绘制数据点
     */
    fun drawDataPoint(
        canvas: Canvas,
        index: Int,
        point: PointF,
        record: StatisticsModel.Data.WeightInfo.WeightRecord // 传入当前点的完整数据（含日期）
    ) {
        // toFloat throws on text that is not a number, but both callers only pass records whose
        // weight already parsed; the float is printed again, so a weight of 65 shows as 65.0kg.
        val weightText = "${record.weight.toFloat()}kg"

        // 当前点为筛选后数据的最后一个 → 三角标记+提示框
        val isFilteredLastPoint = index == weightRecords.filter { it.weight.toFloatOrNull()?.let { w -> w > 0 } == true }.size - 1
        // The last valid point gets the triangle and tooltip instead of the dot and plain label,
        // returning early so the two never overlap. The test counts valid records, so a lone
        // record with a weight of zero or less fails it and is drawn as an ordinary dot.
        if (isFilteredLastPoint) {
            drawTriangleMarker(canvas, point)
            drawTooltip(canvas, point, weightText)
            return
        }

        // 普通点：圆点+上方体重值
        val textOffsetY = DimenUtils.dp2px(context, 15)
        val dotOuterRadius = DimenUtils.dp2px(context, 5).toFloat()
        // A white 5dp disc under a 3dp coloured disc gives a ringed dot, and the value text sits
        // 15dp above its centre.
        canvas.drawCircle(point.x, point.y, dotOuterRadius, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        })
        val dotInnerRadius = DimenUtils.dp2px(context, 3).toFloat()
        canvas.drawCircle(point.x, point.y, dotInnerRadius, dotPaint)
        canvas.drawText(weightText, point.x, point.y - textOffsetY, textPaint)

    }

    /**
     * 绘制三角标记（固定向上的三角形）
     * @param canvas 画布
     * @param point 当前点坐标
     */
    fun drawTriangleMarker(canvas: Canvas, point: PointF) {
        // 1. 三角形尺寸参数
        val triangleWidth = DimenUtils.dp2px(context, 5).toFloat()
        // 2. 构建三角形路径
        val trianglePath = Path().apply {
            // 顶点1：顶部中央
            moveTo(point.x, point.y - triangleWidth)
            // 顶点2：左下角
            lineTo(point.x - triangleWidth, point.y + triangleWidth)
            // 顶点3：右下角（与左下角对称）
            lineTo(point.x + triangleWidth, point.y + triangleWidth)
            // 闭合路径，绘制完整三角形
            close()
        }

        // 3. 初始化画笔（橙色填充）
        val triangleFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The colour matches the tooltip background so marker and box read as one element; the
            // path above spans 10dp by 10dp, with its apex 5dp above the point and its base 5dp
            // below.
            color = Color.parseColor("#FBB130")
            style = Paint.Style.FILL
        }

        // 4. 绘制三角形
        canvas.drawPath(trianglePath, triangleFillPaint)
    }

    /**
     * 绘制单个记录（index传递给drawDataPoint）
     */
    fun drawSingleRecord(canvas: Canvas, index: Int) {
        // 直接使用index获取对应数据
        val record = weightRecords[index]
        // Only an unparseable weight stops drawing here; unlike drawCurve there is no check for a
        // value above zero.
        val weight = record.weight.toFloatOrNull() ?: return

        val heightRange = DimenUtils.dp2px(context, 36).toFloat()
        val linearRatio = (weight - minWeight) / weightRange
        // The lone point sits at the plot's left edge, the same x as the first point of a curve.
        val x = chartRect.left
        val y = chartRect.bottom - (linearRatio * heightRange * 5)

        // 传递index到drawDataPoint，确保最后一个点判断正确
        drawDataPoint(canvas, index, PointF(x, y), record)
    }

    /**
     * 绘制提示框（位于点上方）
     */
    fun drawTooltip(canvas: Canvas, point: PointF, text: String) {
        val paddingHorizontal = DimenUtils.dp2px(context, 8).toFloat()
        val paddingVertical = DimenUtils.dp2px(context, 24).toFloat()
        val textWidth = tooltipPaint.measureText(text) + 2 * paddingHorizontal
        // paddingVertical serves as the whole box height, 24dp, not as a margin around the text.
        val textHeight = paddingVertical
        // 提示框y坐标：位于点上方
        val tooltipOffset = DimenUtils.dp2px(context, 32)
        // The box top is 32dp above the point and its bottom 8dp above it, clearing the triangle
        // apex 5dp above; the width is the text plus 8dp on each side, centred on the point's x.
        val tooltipRect = RectF(
            point.x - textWidth / 2,
            point.y - tooltipOffset,
            point.x + textWidth / 2,
            point.y - tooltipOffset + textHeight
        )

        val tooltipBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FBB130")
            style = Paint.Style.FILL
        }
        // A 12dp corner radius is half the 24dp height, so the ends are fully rounded.
        canvas.drawRoundRect(tooltipRect, DimenUtils.dp2px(context, 12).toFloat(), DimenUtils.dp2px(context, 12).toFloat(), tooltipBgPaint)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = DimenUtils.dp2px(context, 12).toFloat()
            textAlign = Paint.Align.CENTER
        }
        // The baseline sits 4dp below the box centre to bring the 12dp text close to the vertical
        // middle.
        canvas.drawText(text, tooltipRect.centerX(), tooltipRect.centerY() + DimenUtils.dp2px(context, 4), textPaint)

    }

    /**
     * 绘制X轴标签（与曲线点一一对应）
     */
    fun drawXAxisLabels(canvas: Canvas) {
        // 筛选有效数据（体重>0），与曲线逻辑对齐
        val validRecords = weightRecords.filter {
            val weight = it.weight.toFloatOrNull()
            weight?.let { w -> w > 0 } ?: false
        }
        // Without valid records no labels are drawn, which matches the empty curve.
        if (validRecords.isEmpty()) return

        // Month-day goes on a row 20dp below the plot and the year on a second row 35dp below,
        // both inside paddingBottom.
        val textYOffset = DimenUtils.dp2px(context, 20)
        val yearTextYOffset = DimenUtils.dp2px(context, 35)
        // 计算每个日期的X坐标（基于有效数据的新索引）
        validRecords.forEachIndexed { index, record ->
            val x = chartRect.left+index*dataPointSpacing
            // 日期文本
            canvas.drawText(formatMonthDay(record.date), x, chartRect.bottom + textYOffset, xAxisTextPaint)
            // 年份文本
            canvas.drawText(formatYear(record.date), x, chartRect.bottom + yearTextYOffset, xAxisTextPaint)
        }
    }

    /**
     * 更新体重范围（仅统计大于0的有效数据，无有效数据则用固定默认值）
     */
    fun updateWeightRange() {
        // With no records, or none above zero, the axis falls back to 40 to 80.
        if (weightRecords.isEmpty()) {
            minWeight = 40f
            maxWeight = 80f
        } else {
            // 过滤掉 0 或负数等无效记录
            val validWeights = weightRecords
                .mapNotNull { it.weight.toFloatOrNull()?.takeIf { w -> w > 0f } }

            if (validWeights.isEmpty()) {
                minWeight = 40f
                maxWeight = 80f
            } else {
                // These locals shadow the fields; the fields are written only at the end, through
                // this.
                var minWeight = validWeights.minOrNull() ?: 40f
                var maxWeight = validWeights.maxOrNull() ?: 80f
                // The highest weight itself, before the padding below; the window must reach it.
                val dataMax = maxWeight

                // 最大最小值相同时上下各扩展1
                if (maxWeight == minWeight) {
                    // A single distinct weight is widened by 1 on each side, never below 0: weight
                    // 65 becomes 64 to 66, range 2 and step 0.5, and the final axis is 63.5 to 66.
                    minWeight = (minWeight - 1f).coerceAtLeast(0f)
                    maxWeight += 1f
                }
                // This range only picks the starting step; the final span is always five steps of
                // whatever step the loop settles on.
                val weightRange = maxWeight - minWeight

                // 根据范围大小选择合适的步长
                var stepSize = when {
                    // 范围很小：使用0.5步长
                    weightRange <= 2.5f -> 0.5f
                    // 范围较小：使用1步长
                    weightRange <= 5f -> 1f
                    // 范围较大：使用2步长（减少标签数量）
                    weightRange <= 10f -> 2f
                    // 范围很大：使用5步长
                    weightRange <= 25f -> 5f
                    // 超大范围：使用10步长
                    else -> 10f
                }

                val ySectionCount = 5
                // The step grows until five steps from the step-aligned minimum reach the highest weight.
                while ((minWeight / stepSize).toInt() * stepSize + stepSize * ySectionCount < dataMax) {
                    // Example: weights 60.3 to 62.8 start at step 0.5, but 60 + 2.5 = 62.5 falls
                    // short, so the step doubles to 1. The loop always ends, because the reach
                    // exceeds the lowest weight plus four steps and so grows with the step.
                    stepSize *= 2
                }
                val calculatedRange = stepSize * ySectionCount

                // 计算范围，确保覆盖最大最小值
                var newMinWeight = ((minWeight - stepSize) / stepSize).toInt() * stepSize
                // The axis spans five steps and starts one step below the lowest weight. For
                // example, weights 60.2 to 63.8 give range 3.6 and step 1, so the first try is
                // 59 to 64.
                var newMaxWeight = newMinWeight + calculatedRange

                // If five steps from the shifted minimum do not reach the highest weight, the window
                // starts at the step multiple at or below the lowest weight instead.
                if (newMaxWeight < dataMax) {
                    // The loop already made this start reach dataMax, so after this branch the
                    // window covers every valid weight. Example: weights 50 to 73 give step 5; 45
                    // to 70 misses 73, so the window becomes 50 to 75.
                    newMinWeight = (minWeight / stepSize).toInt() * stepSize
                    newMaxWeight = newMinWeight + calculatedRange
                }

                // 按步长取整
                this.minWeight = (newMinWeight / stepSize).toInt() * stepSize
                this.maxWeight = this.minWeight + calculatedRange
            }
        }

        // Recomputed on every path, including the 40 to 80 fallback, so drawing never divides by a
        // stale range.
        weightRange = maxWeight - minWeight
    }

    // 日期转换工具方法
    fun formatMonthDay(dateString: String): String {
        // Parses a yyyy-MM-dd string with the device locale and reformats it as MM-dd. A null
        // result or any exception yields the same fixed fallback text, so a malformed date still
        // gets a label.
        return try {
            // 定义输入格式：明确指定是 yyyy-MM-dd
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // 定义输出格式：MM-dd（无年份）
            val outputFormat = SimpleDateFormat("MM-dd", Locale.getDefault())

            // 解析 yyyy-MM-dd 字符串为 Date 对象
            val date = inputFormat.parse(dateString)
            // 格式化 Date 对象为 MM-dd，用 ?: 处理可能的空值（避免 date 为 null 导致崩溃）
            date?.let { outputFormat.format(it) } ?: "10-26" // date为null时返回默认值
        } catch (e: Exception) {
            "10-26" // 解析失败（如格式错误、无效日期）返回默认值
        }
    }

    /**
     * Same parsing as formatMonthDay but keeps only the year, with its own fixed fallback for null
     * or failed parses.
     */
    fun formatYear(dateString: String): String {
        return try {
            // 定义输入格式：明确指定是 yyyy-MM-dd
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // 定义输出格式：yyyy（仅年份）
            val outputFormat = SimpleDateFormat("yyyy", Locale.getDefault())

            // 解析 yyyy-MM-dd 字符串为 Date 对象
            val date = inputFormat.parse(dateString)
            // 格式化 Date 对象为 yyyy，处理空值和异常
            date?.let { outputFormat.format(it) } ?: "2025" // date为null时返回默认年份
        } catch (e: Exception) {
            "2025" // 解析失败时返回默认年份
        }
    }
    // 对外方法：更新数据
    fun setWeightData(records: List<StatisticsModel.Data.WeightInfo.WeightRecord>) {
        // Records are copied into the view's own list, so later changes to the caller's list do
        // not reach the chart until this is called again.
        weightRecords.clear()
        weightRecords.addAll(records)
        // The range must be set before the redraw, and requestLayout is needed because the
        // measured width depends on the count of valid records.
        updateWeightRange()
        requestLayout()
        invalidate()
    }

    // 静态常量
    companion object {
        /**
         * The axis top before any data arrives; with minWeight at 0 the starting weightRange is
         * also 100.
         */
        private const val DEFAULT_MAX_WEIGHT = 100f

        // 曲线控制点强度
        private const val CONTROL_POINT_INTENSITY = 0.25f

        // 曲线配置
        private const val MIN_DATA_POINTS_FOR_CURVE = 2
    }
}
