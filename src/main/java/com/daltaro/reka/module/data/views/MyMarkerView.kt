/*
 * Fills a chart marker for a highlighted bar: the bar's x value picks an item from the list given
 * at construction, that item's time and heat fill two text views, and the box sits centred above
 * the touched point.
 */
package com.daltaro.reka.module.data.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.daltaro.reka.R
import com.daltaro.reka.module.data.model.MarkDataModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class MyMarkerView(
    context: Context,
    layoutResource: Int,
    private val data: List<MarkDataModel>
) : MarkerView(context, layoutResource) {


    private val tvDate: TextView = findViewById(R.id.tvDate)
    private val tvCalories: TextView = findViewById(R.id.tvCalories)

    // 标记视图偏移量, 让标记框悬浮偏移
    // 设置偏移，默认居中显示在柱子上
    override fun getOffset(): MPPointF {
        // 水平居中，垂直在柱子上方
        return MPPointF(-(width / 2f), -height.toFloat())
    }



    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        // 柱子的 x 值就是 data 中的下标
        if (e is BarEntry) {
            // x must be a whole, in-range index into data, so an x of 2.0 reads data[2]; heat is
            // truncated, so 123.7 shows as 123kcal.
            val pos=e.x.toInt()
            val date=data[pos].time
            val calories=data[pos].heat
            tvDate.text = date
            tvCalories.text = "${calories.toInt()}kcal"
        }



        super.refreshContent(e, highlight)
    }


}
