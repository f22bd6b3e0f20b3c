/*
 * Shows one plan day's detail. It posts the plan id and day to the plan-detail endpoint, then
 * fills the food list, the heat and macronutrient texts and a ring-shaped pie chart from the
 * response. The request runs when the view is created and again each time onFragmentAppear fires.
 * Each success replaces the whole list and chart instead of merging. Each success also republishes
 * the day's card record as a PlanAddCardEvent on the default EventBus.
 */
package com.daltaro.reka.module.record.frg

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentRecordDetailDataBinding
import com.daltaro.reka.module.record.adapter.RecordTabFoodAdapter
import com.daltaro.reka.module.record.model.PlanAddCardEvent
import com.daltaro.reka.module.record.model.PlanDetailModel
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class RecordDetailDataFragment : BaseBindingFragment<FragmentRecordDetailDataBinding>() {
    companion object {
        private const val ARG_ID = "arg_id"
        private const val ARG_DAY = "arg_day"

        /**
         * The plan id and day travel in arguments so they survive fragment recreation. dataId and
         * day read them lazily, and requireArguments() throws if the fragment was built without
         * this factory.
         */
        fun newInstance(id: String, day: Int): RecordDetailDataFragment {
            return RecordDetailDataFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                    putInt(ARG_DAY, day)
                }
            }
        }
    }

    private val dataId by lazy { requireArguments().getString(ARG_ID) ?: "" }
    /**
     * Falls back to day 1 when the argument is missing.
     */
    private val day by lazy { requireArguments().getInt(ARG_DAY, 1) }
    private val recordTabFoodAdapter = RecordTabFoodAdapter()
    /**
     * Backing copy of the latest food list; the adapter is given a separate snapshot of it.
     */
    private val dataList = mutableListOf<PlanDetailModel.Data.PlanFood>()


    /**
     * The request body carries the session token, the plan id and the day number. onError is
     * empty, so a failed request leaves the last shown values in place.
     */
    private fun getData() {
        val jsonObject = HashMap<String, Any>()
        jsonObject["token"] = App.token
        jsonObject["plan_id"] = dataId
        jsonObject["day"] = day
        OkHttpUtils.post(true, activity, ConfigServerInterface.PLANDETAIL, jsonObject, object : CallBack<PlanDetailModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, result: PlanDetailModel) {
                if (result.isSuccess()) {
                    binding.tvHeatRecord.text = result.data.proportion.now_day_total.heat.toString()
                    dataList.clear()
                    dataList.addAll(result.data.plan_food_list)
                    // toList() makes a new list, so a later clear() and addAll() on dataList never
                    // change the list already handed to the adapter.
                    val newList = dataList.toList()
                    recordTabFoodAdapter.submitList(newList)
                    // The card record goes out on the bus on every successful load, not only the
                    // first.
                    EventBus.getDefault().post(PlanAddCardEvent(result.data.now_day_card_record))
                    // 设置饼状图数据
                    val pieChart = binding.pieChart
                    setupPieChart(pieChart, result.data.proportion.now_day_total)
                    binding.tvHeat.text = result.data.proportion.now_day_total.heat.toString()
                    // Percent texts arrive preformatted and are shown as they are, while the
                    // weights get a gram suffix added here.
                    binding.tvCarbs.text = "碳水 ${result.data.proportion.percent.carbohydrate}"
                    binding.tvCarbsWeight.text = "${result.data.proportion.now_day_total.carbohydrate}g"
                    binding.tvProtein.text = "蛋白质 ${result.data.proportion.percent.protein}"
                    binding.tvProteinWeight.text = "${result.data.proportion.now_day_total.protein}g"
                    binding.tvFat.text = "脂肪 ${result.data.proportion.percent.fat}"
                    binding.tvFatWeight.text = "${result.data.proportion.now_day_total.fat}g"
                }
            }
        })
    }

    /**
     * Draws the day's carbohydrate, fat and protein split. A zero heat total returns early, so the
     * divisions below never divide by zero.
     */
    private fun setupPieChart(pieChart: PieChart, nowDayTotal: PlanDetailModel.Data.Proportion.NowDayTotal) {
        // 计算比例
        if (nowDayTotal.heat.toFloat() == 0f) {
            // With no heat recorded there are no proportions to draw, so the chart is left empty.
            pieChart.setNoDataText("")
            pieChart.clear()
            return
        }
        // Each share is grams divided by heat. Because all three use the same divisor, the slices
        // keep the gram ratio: for example, 50 g carbs, 20 g fat and 30 g protein at 500 heat give
        // 0.1, 0.04 and 0.06, drawn as 50%, 20% and 30% of the ring.
        val carbsPercentage = nowDayTotal.carbohydrate.toFloat() / nowDayTotal.heat
        val fatPercentage = nowDayTotal.fat.toFloat() / nowDayTotal.heat
        val proteinPercentage = nowDayTotal.protein.toFloat() / nowDayTotal.heat

        // 创建饼图数据
        val entries = listOf(
            PieEntry(carbsPercentage),
            PieEntry(fatPercentage),
            PieEntry(proteinPercentage)
        )

        // 创建数据集
        val dataSet = PieDataSet(entries, "").apply {
            // 设置颜色
            colors = listOf(
                Color.parseColor("#FFF685"), // 碳水颜色
                Color.parseColor("#EABF8F"), // 脂肪颜色
                Color.parseColor("#C8EC95")  // 蛋白质颜色
            )
            // Values and entry labels are hidden, so the entry numbers only set the slice sizes.
            setDrawValues(false)
            setSliceSpace(0f) // 设置切片间距为0，使饼图没有空隙
        }
        pieChart.setNoDataText("")
        // 创建数据
        val data = PieData(dataSet)
        // Chart data is replaced on every load, so slices from an earlier day never linger.
        pieChart.data = data
        // 设置饼图的其他属性
        pieChart.apply {
            setUsePercentValues(false)
            description.isEnabled = false // 禁用描述标签
            setDrawEntryLabels(false) // 禁用条目标签
            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)
            // A hole radius of 70 percent of the chart radius turns the pie into a thin ring.
            setHoleRadius(70f) // 设置中心孔的半径
            setDrawCenterText(false) // 禁用中心文本
            setRotationAngle(270f) // 设置初始旋转角度为270
            setRotationEnabled(false) // 禁用旋转
            legend.isEnabled = false // 禁用图例
        }
        // 刷新图表
        pieChart.invalidate()
    }

    override fun onFragmentAppear() {
        super.onFragmentAppear()
        // Refetches whenever the base class reports the fragment appearing, so the totals follow
        // changes made elsewhere.
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter is attached before getData runs, so the first submitList already has a
        // RecyclerView to fill.
        binding.recyclerView.adapter = recordTabFoodAdapter
        // Tapping the description header toggles the explanation block open and closed.
        binding.llDesc.setOnClickListener {
            binding.llDescontent.isVisible = !binding.llDescontent.isVisible
        }
        getData()
    }
}
