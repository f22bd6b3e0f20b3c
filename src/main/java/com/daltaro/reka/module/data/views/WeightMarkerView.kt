/*
 * Fills a chart marker from the MarkDataModel stored in the highlighted entry's data field. It
 * shows that model's time and its heat with a kg suffix, and places the box centred above the
 * touched point.
 */
package com.daltaro.reka.module.data.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.daltaro.reka.R
import com.daltaro.reka.module.data.model.MarkDataModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class WeightMarkerView(
    context: Context,
    layoutResource: Int,
    private val data: List<Entry>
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

        // e.data 就是我们传过来的 MarkDataModel
        val measurementData = when (val entryData = e?.data) {
            is MarkDataModel -> entryData
            // 兼容 data 为空或类型不匹配
            else -> return
        }
        // Entries without a MarkDataModel return before this point, so the labels keep their
        // previous text and super.refreshContent is not called.
        tvDate.text = measurementData.time
        tvCalories.text = "${measurementData.heat}kg"
        super.refreshContent(e, highlight)
    }


}
