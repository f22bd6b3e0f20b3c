/*
 * Shows the daily intake plan screen. On open it posts the stored token to the index-data
 * endpoint. On a successful reply it keeps the daily intake target, draws a pie chart that splits
 * the target across four meals, and fills two text views. The data string passed to start only
 * matters when OK is tapped: if it is empty, the user is sent to the VIP page. Either way,
 * MainActivity is opened first if it is not already open, and this screen then finishes. Request
 * errors are ignored, so the chart and text keep their layout defaults.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.core.os.bundleOf
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActCustomAnalysisInTakeBinding
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.daltaro.reka.util.AnalyticsUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

class CustomAnalysisInTakeAct : BaseAct<ActCustomAnalysisInTakeBinding>(true, false) {
    /**
     * Stays 0 until loadData succeeds. initPieChart is called only after it has been set.
     */
    private var baseResult:Float = 0f
    /**
     * Read from the extra that start writes under DATA; only its emptiness is checked, in the OK
     * handler.
     */
    private val data: String by safeIntentExtras<String>(DATA)

    /**
     * The four slices are fixed shares of baseResult (0.3, 0.4, 0.2, 0.1) that sum to 1, so a 2000
     * kcal target gives 600, 800, 400 and 200 kcal. Percent mode is off, so KcalValueFormatter
     * shows these raw values.
     */
    private fun initPieChart() {
        val pieChart = findViewById<PieChart>(R.id.pieChart)

        pieChart.setUsePercentValues(false)

        val entries = ArrayList<PieEntry>()

        // Add data values to the chart
        entries.add(PieEntry(baseResult*0.3f, "早餐"))
        entries.add(PieEntry(baseResult*0.4f, "午餐"))
        entries.add(PieEntry(baseResult*0.2f, "晚餐"))
        entries.add(PieEntry(baseResult*0.1f, "加餐"))

        val dataSet = PieDataSet(entries, "")
        val pieData = PieData(dataSet)

        dataSet.setValueFormatter(KcalValueFormatter());
        pieChart.setData(pieData)

        // Colours are applied to the entries in the order they were added.
        dataSet.setColors(
            Color.parseColor("#FFC8AC"),
            Color.parseColor("#FFA399"), Color.parseColor("#AEEDFF"),
            Color.parseColor("#CEEA91")
        )

        // A zero hole and zero transparent circle draw a full pie rather than a ring.
        pieChart.holeRadius = 0f
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setEntryLabelTextSize(14f)
        pieChart.setEntryLabelColor(Color.parseColor("#222222"))
        dataSet.setValueTextSize(14f)
        // Labels and values are both drawn outside their slices and joined to them by two-part
        // lines.
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.setValueLinePart1Length(0.6f)
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.setValueLinePart2Length(0.6f)
        dataSet.setValueTextColor(Color.parseColor("#222222"))
        dataSet.setValueLineColor(Color.BLACK)
        // Touch, rotation, highlighting and drag deceleration are all off, so the chart is
        // display-only.
        pieChart.isTouchEnabled = false

        pieChart.isRotationEnabled = false
        pieChart.isHighlightPerTapEnabled = false
        // 禁用图表的操作手势
        pieChart.setDragDecelerationEnabled(false)
        pieChart.description.text = ""
        // notifyDataSetChanged and then invalidate make the chart recompute and redraw with the
        // data just set.
        pieChart.notifyDataSetChanged()

        pieChart.invalidate()

        // Optionally, animate the pie chart
        pieChart.animateY(500)
        pieChart.animateX(500)

    }

    companion object {
        private const val DATA = "data"
        /**
         * Launches from the current top activity, passing the data string in the extras.
         */
        fun start(data: String) {
            val intent = Intent(topActivity, CustomAnalysisInTakeAct::class.java).apply {
                putExtras(bundleOf(
                    DATA to data
                ))
            }
            topActivity.startActivity(intent)
        }
    }

    override fun createChildBinding(): ActCustomAnalysisInTakeBinding {
        return ActCustomAnalysisInTakeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The request is asynchronous, so the chart and texts fill in after initViews returns.
        loadData()

        childBinding.ivOk.setOnClickListener {
            // Starts MainActivity if it is not already open, so finishing here does not leave the
            // user without the main screen. App.instance throws if App has no instance.
            if (!App.instance
                    .containsAct(MainActivity::class.java)
            ) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // An empty data string sends the user on to the VIP centre after this screen closes.
            if (data.isEmpty()) {
                AnalyticsUtil.trackEnterVipPage(this, "领取热量计划")
                VipCenterAct.start("功能_定制分析")
            }

            finish()
        }

    }

    private fun loadData() {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["token"] = App.token
        // The callback's onSuccess stores baseResult before drawing the chart.
        OkHttpUtils.post(true, this, ConfigServerInterface.INDEXDATA, hashMap, object :
            CallBack<IndexHomeModel>() {
            // Failures are ignored, so the screen keeps its layout defaults.
            override fun onError(response: Response?, e: java.lang.Exception?) {

            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, result: IndexHomeModel) {
                // When the reply reports failure, nothing on screen is updated.
                if (result.isSuccess) {
                    // Must be set before initPieChart, which reads it for the slice sizes.
                    baseResult = result.data.heat_data.day_in_heat_target

                    initPieChart()

                    // toInt truncates, so a target of 1850.7 shows as "1850".
                    findViewById<TextView>(R.id.tvDayInHeatTarget).text = result.data.heat_data.day_in_heat_target.toInt().toString()
                    findViewById<TextView>(R.id.tvDiff).text = result.data.heat_data.day_in_heat_diff_value.toInt().toString()


                }
            }
        })
    }

}
