/*
 * Shows one day's food record: daily calorie and nutrient totals plus a list of meal sections. The
 * date string passed to Launcher.start becomes the title and is sent with the token to the detail
 * endpoint. Each successful response rebuilds the summary views and the meal list. A request is
 * made from initViews, again on every onResume and whenever an UpdateRecordEvent arrives. Each
 * reply clears and refills the same dataList, and RecordDateComparator uses the companion's date
 * format to order records.
 */
package com.daltaro.reka.module.home.act

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActFoodRecordBinding
import com.daltaro.reka.module.home.adapter.FoodRecordAdapter
import com.daltaro.reka.module.home.model.CalendarDetailModel
import com.daltaro.reka.module.home.model.CalendarDetailRecordData
import com.daltaro.reka.module.home.model.UpdateRecordEvent
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.FontUtils.formatNumber
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FoodRecordAct :
    BaseAct<ActFoodRecordBinding>(showTitle = true) {

    companion object Launcher {
        private const val DATA = "data"
        private const val DATE_FORMAT_API = "yyyy-MM-dd"
        /**
         * Parses record dates as yyyy-MM-dd; this one instance serves every comparison.
         */
        internal val SIMPLE_DATE_FORMAT = SimpleDateFormat(DATE_FORMAT_API, Locale.getDefault())

        fun start(data: String) {
            topActivity.startActivity<FoodRecordAct>(
                DATA to data

            )
        }
    }

    private val data by safeIntentExtras<String>(DATA)
    private val foodRecordAdapter = FoodRecordAdapter()

    /**
     * Owned by this screen and handed to the adapter; it is cleared at the start of each
     * processRecordData so sections never pile up across refreshes.
     */
    private val dataList = ArrayList<CalendarDetailRecordData>()


    override fun initViews() {
        showTitleLeftBtn()
        setupRecyclerView()
        setupDate()
        getData(data)
    }

    override fun onResume() {
        super.onResume()
        getData(data)
    }

    /**
     * Because the subscription is sticky, an UpdateRecordEvent posted before this screen registers
     * is still delivered once it does, and it triggers one more fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateRecordEvent(event: UpdateRecordEvent) {
        // 刷新数据
        getData(data)
    }

    @SuppressLint("SetTextI18n")
    private fun bindSummaryData(data: CalendarDetailModel.Data) {
        // Totals arrive as strings; any that fail to parse are treated as 0 rather than throwing.
        val totalHeatIn = data.total_heat.toFloatOrNull() ?: 0f
        val totalSportHeat = data.sport_heat.toFloatOrNull() ?: 0f
        val calorieBalance = data.day_in_heat_diff_value
        childBinding.tvTotalHeatIn.setText(formatNumber(totalHeatIn) + "kcal")
        childBinding.tvTotalSportHeat.setText(formatNumber(totalSportHeat) + "kcal")
        // Only the size of the balance is shown, so -250 and 250 display alike; the status tag
        // below carries the rest.
        childBinding.tvHeatDiff.setText(formatNumber(abs(calorieBalance).toFloat()) + "kcal")

        // now_day_status 1 shows the complete tag, 2 shows the exceed tag, and any other value
        // hides the tag.
        when (data.now_day_status) {
            1 -> {
                childBinding.ivStatusTag.visibility = View.VISIBLE
                childBinding.ivStatusTag.setImageResource(R.mipmap.icon_tag_complete)
            }
            2 -> {
                childBinding.ivStatusTag.visibility = View.VISIBLE
                childBinding.ivStatusTag.setImageResource(R.mipmap.icon_tag_exceed)
            }
            else -> childBinding.ivStatusTag.visibility = View.GONE
        }

        val protein = data.total_protein.toFloatOrNull() ?: 0f
        val carbohydrate = data.total_carbohydrate.toFloatOrNull() ?: 0f
        val fat = data.total_fat.toFloatOrNull() ?: 0f
        childBinding.tvProtein.setText(formatNumber(protein) + "g")
        childBinding.tvCarbohydrate.setText(formatNumber(carbohydrate) + "g")
        childBinding.tvFat.setText(formatNumber(fat) + "g")

    }


    /**
     * 处理CalendarDetailModel数据并传递给适配器
     * @param calendarDetailData 接口返回的数据模型
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun processRecordData(calendarDetailData: CalendarDetailModel.Data) {
        // 1. 清空原有数据
        dataList.clear()
        bindSummaryData(calendarDetailData)


        // 3. 遍历所有餐类型（早餐、午餐等）
        for (mealData in calendarDetailData.list) {

            val recordList = mealData.record_list

            // Meals with no records get no section; the rest are sorted by parsed date, then by
            // time, both ascending.
            if (recordList.isNotEmpty()) {
                // 按日期升序，日期相同再按时间升序
                val sortedDescending =
                    recordList.sortedWith(RecordDateComparator().thenBy { it.time })

                // type_name is used when it is not empty; otherwise type picks a fixed label: 1
                // breakfast, 2 lunch, 3 dinner, 4 snack, and anything else other.
                val mealName = mealData.type_name.ifEmpty {
                    when (mealData.type) {
                        1 -> "早餐"
                        2 -> "午餐"
                        3 -> "晚餐"
                        4 -> "加餐"
                        else -> "其他"
                    }
                }
                val recordData = CalendarDetailRecordData(
                    type = mealName,
                    time = "",
                    record_list = sortedDescending
                )
                dataList.add(recordData)
            }
        }
        // The same dataList instance goes to the adapter each time, and notifyDataSetChanged
        // redraws every row.
        foodRecordAdapter.submitList(dataList)
        foodRecordAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NewApi")
    private fun setupDate() {
        setTitle("$data 饮食记录")
    }

    private fun setupRecyclerView() {
        childBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        childBinding.recyclerView.adapter = foodRecordAdapter
    }


    @SuppressLint("NewApi")
    private fun getData(formattedDate: String) {
        val param = HashMap<String, Any>()
        param["token"] = App.token
        // The request carries the token and the date from the intent extras; a reply without
        // isSuccess leaves the last shown data in place.
        param["date"] = data

        OkHttpUtils.post(
            false,
            this,
            ConfigServerInterface.CALENDARRESULTDETAIL_V2,
            param,
            object : CallBack<CalendarDetailModel>() {
                @SuppressLint("NewApi")
                override fun onSuccess(response: Response?, resp: CalendarDetailModel) {
                    if (resp.isSuccess) {
                        processRecordData(resp.data)

                    }
                }


                override fun onError(response: Response?, e: Exception?) {

                }
            })

    }

    override fun createChildBinding() =
        ActFoodRecordBinding.inflate(layoutInflater)
}
