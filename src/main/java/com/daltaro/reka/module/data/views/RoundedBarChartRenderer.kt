/*
 * Draws each bar of a data set as a rounded rectangle. The base class's bar buffer is filled with
 * the animated bar bounds and mapped to pixels. Every four floats then become one bar, which is
 * filled with the set's colour for that bar. When a border width is set, the bar is also stroked
 * with the border paint along the same path.
 */
package com.daltaro.reka.module.data.views

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 支持四角圆角的柱状图渲染器
 * 通过Path+RoundRect实现圆角绘制
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val cornerRadius: Float // 圆角半径（单位：像素）
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        // Border width is given in dp and converted to pixels for the paint, while drawBorder
        // below tests the raw dp value.
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        val drawBorder = dataSet.barBorderWidth > 0f
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // 1. 获取柱状数据缓存（复用原生逻辑）
        val buffer = mBarBuffers[index]
        // feed reads the phases, inversion and bar width set here, so these calls must come first;
        // phaseY scales bar heights and phaseX limits how many entries are fed while the chart
        // animates.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)

        // 2. 将数据值转换为像素坐标（复用原生逻辑）
        trans.pointValuesToPixel(buffer.buffer)

        // 3. 遍历每个柱子，绘制带四角圆角的矩形
        for (j in 0 until buffer.size() step 4) { // 每4个值为一组（left, top, right, bottom）
            // j steps through the buffer in fours, so j / 4 is the bar number and colour index; j
            // = 8 is the third bar.
            val left = buffer.buffer[j]
            val top = buffer.buffer[j + 1]
            val right = buffer.buffer[j + 2]
            val bottom = buffer.buffer[j + 3]

            // 创建矩形区域
            val rect = RectF(left, top, right, bottom)

            // 设置柱子填充颜色
            mRenderPaint.color = dataSet.getColor(j / 4)

            // 4. 绘制四角圆角的矩形
            // 计算实际圆角半径（不能超过矩形高度的1/2，避免变形）
            val actualRadius = minOf(cornerRadius, rect.height() / 2)

            // 创建圆角矩形路径
            val path = Path()
            // There are eight radii, an x and y pair for each corner, all set to the clamped
            // value; a bar 10px tall with cornerRadius 12 gets 5px corners, so its ends become
            // half circles.
            path.addRoundRect(
                rect,
                floatArrayOf(
                    actualRadius, actualRadius, actualRadius, actualRadius,
                    actualRadius, actualRadius, actualRadius, actualRadius
                ),
                Path.Direction.CW
            )

            // 绘制路径（填充柱子）
            c.drawPath(path, mRenderPaint)

            // 绘制边框（如果需要）
            if (drawBorder) {
                c.drawPath(path, mBarBorderPaint)
            }
        }
    }
}
