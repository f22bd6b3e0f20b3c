package com.daltaro.reka.module.home.frg

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentHomeBinding
import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.module.home.act.TipsAct
import com.daltaro.reka.module.home.adapter.CalendarAdapter
import com.daltaro.reka.module.home.adapter.FoodAndDrinkRecordAdapter
import com.daltaro.reka.module.home.adapter.RecordFoodAdapter
import com.daltaro.reka.module.home.adapter.SelectDateAdapter
import com.daltaro.reka.module.home.model.CalendarModel
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.daltaro.reka.module.home.model.PaySuccessEvent
import com.daltaro.reka.module.home.model.UpdateDataEvent
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.module.self.model.Part1Model
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.DateHelper
import com.brarafen.base.utils.FontUtils
import com.brarafen.base.views.stacklayoutmanager.StackLayoutManager
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * 首页
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    //今日饮食记录卡片，最后一张是“记一餐”
    val dataList = mutableListOf<IndexHomeModel.NowDayOcrRecord>()
    val handler = Handler(Looper.getMainLooper())
    var year = DateHelper.getCurrentYear()
    var month = DateHelper.getCurrentMonth()
    val selectDateAdapter = SelectDateAdapter()
    val calDataList = mutableListOf<CalendarModel.Data>()
    val foodAndDrinkAdapter = FoodAndDrinkRecordAdapter()
    private val recordFoodAdapter = RecordFoodAdapter()
    private val calendarAdapter = CalendarAdapter()

    /**
     * The last numbers shown, so the next load animates from them.
     */
    private var heatData = IndexHomeModel.HeatData()

    private fun getIndexData() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, activity, ConfigServerInterface.INDEXDATA, map, object : CallBack<IndexHomeModel>() {
            override fun onError(response: Response?, e: Exception?) {
                if (isFragmentValid()) {
                    binding.refreshLayout.finishRefresh()
                }
            }

            override fun onSuccess(response: Response?, result: IndexHomeModel) {
                if (!isFragmentValid()) return
                binding.refreshLayout.finishRefresh()
                if (result.isSuccess) {
                    showIndexData(result.data)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showIndexData(data: IndexHomeModel.Data) {
        val heat = data.heat_data
        binding.tvHeat.animateNumber(heatData.day_in_heat_target.toInt().toString(), heat.day_in_heat_target.toInt().toString())
        binding.tvSsumHeat.animateNumber(heatData.now_day_sum_heat.toString(), heat.now_day_sum_heat.toString())
        binding.tvSurplusHeat.animateNumber(heatData.surplus_heat.toString(), heat.surplus_heat.toString())
        binding.tvTodaySportSumHeat.animateNumber(heatData.today_sport_sum_heat.toString(), heat.today_sport_sum_heat.toString())
        heatData = heat
        binding.tvPredict.text = heat.predict_complete_day.toString()
        binding.tvWeight.text = FontUtils.formatNumber(heat.weight)
        binding.tvSportStr.text = data.sport_data.sport_str_list

        // 已吃热量占目标热量，外圈为运动消耗
        binding.circleProgress.maxProgress = heat.day_in_heat_target
        binding.circleProgress.progress = heat.now_day_sum_heat.toFloat()
        binding.outCircleProgress.maxProgress = heat.day_in_heat_target
        binding.outCircleProgress.progress = heat.today_sport_sum_heat.toFloat()
        // 离目标体重的进度：total_target 是起始体重到目标体重的差
        if (heat.total_target > 0f) {
            binding.capvFourth.setPercent(1f - Math.abs(heat.weight - heat.target_weight) / heat.total_target)
        } else {
            binding.capvFourth.setPercent(0f)
        }

        // 三大营养素，每 100g 为满
        binding.tvProtein.text = "${FontUtils.formatNumber(heat.now_day_sum_protein.toFloat())}g"
        binding.progressProtein.setPercent(heat.now_day_sum_protein.toFloat() / 100f)
        binding.tvCarbohydrate.text = "${FontUtils.formatNumber(heat.now_day_sum_carbohydrate.toFloat())}g"
        binding.progressCarbohydrateDay.setPercent(heat.now_day_sum_carbohydrate.toFloat() / 100f)
        binding.tvFat.text = "${FontUtils.formatNumber(heat.now_day_sum_fat.toFloat())}g"
        binding.progressFat.setPercent(heat.now_day_sum_fat.toFloat() / 100f)

        // 没有目标时引导去设置
        binding.llTarget.isVisible = heat.target_weight <= 0f
        binding.llTargetHas.isVisible = heat.target_weight > 0f
        binding.llNoInputData.isVisible = !App.isPart1Over || !App.isPart2Over

        dataList.clear()
        dataList.addAll(data.now_day_ocr_record)
        recordFoodAdapter.submitList(dataList.toList())
        // 只有“记一餐”卡片时为空状态
        binding.ivNoData.isVisible = dataList.all { it.type.value == 0 }
        if (dataList.isNotEmpty()) {
            binding.circularArcProgressView.setPercent(1f / dataList.size)
        }

        foodAndDrinkAdapter.submitList(data.tips_list)
    }

    /**
     * 收藏/取消收藏饮食Tips，成功后才切换本地状态
     */
    fun collectTips(position: Int, adapter: FoodAndDrinkRecordAdapter) {
        val tips = adapter.items.getOrNull(position) ?: return
        val params = HashMap<String, Any>()
        params["token"] = App.token
        if (tips.is_like == 1) {
            params["op_type"] = 0
        } else {
            params["op_type"] = 1
        }
        params["id"] = tips.id
        OkHttpUtils.post(true, activity, ConfigServerInterface.ADDLIKENUM, params, object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: BaseResponse) {
                if (!isFragmentValid()) return
                if (result.isSuccess) {
                    if (tips.is_like == 1) {
                        tips.is_like = 0
                    } else {
                        tips.is_like = 1
                    }
                    adapter.notifyItemChanged(position)
                }
                ToastHelper.show(requireActivity(), result.msg)
            }
        })
    }

    /**
     * 日历数据：补齐成 5 周 35 天
     */
    fun getCalendarResult() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        map["year"] = year
        map["month"] = month
        OkHttpUtils.post(false, activity, ConfigServerInterface.CALENDARRESULT, map, object : CallBack<CalendarModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: CalendarModel) {
                if (!isFragmentValid() || !result.isSuccess) return
                val shownMonth = LocalDate.of(year, month, 1)
                val list = result.data.toMutableList()
                list.forEach { it.fillExtendedFields(it.date, shownMonth) }
                calDataList.clear()
                calDataList.addAll(DateHelper.fillCalendarTo35Days(list, { it.date }, { CalendarModel.Data() },
                    { item, date -> item.fillExtendedFields(date, shownMonth) }))
                calendarAdapter.setYearMonth(year, month)
                calendarAdapter.submitList(calDataList.toList())
            }
        })
    }

    /**
     * 查看目标或修改体重，两者都打开体重页
     */
    private fun getTargetDetail(modifyWeight: Boolean) {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(requireActivity())
            return
        }
        val part1Model = Ref.ObjectRef<Part1Model>()
        part1Model.element = Part1Model()
        val map = HashMap<String, Any>()
        map["token"] = App.token
        if (modifyWeight) {
            OkHttpUtils.post(false, activity, ConfigServerInterface.GETTARGETDETAIL, map, ModifyWeightCallBack(part1Model, this))
        } else {
            OkHttpUtils.post(false, activity, ConfigServerInterface.GETTARGETDETAIL, map, ShowTargetCallBack(part1Model, this))
        }
    }

    private fun toInputInfo() {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(requireActivity())
            return
        }
        InputInfo1Act.start("")
    }

    /**
     * Other screens post it sticky after a record or sport changes, so it also arrives after
     * coming back to this tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateDataEvent(event: UpdateDataEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        getIndexData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        getIndexData()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener { getIndexData() }

        val stackLayoutManager = StackLayoutManager(StackLayoutManager.ScrollOrientation.TOP_TO_BOTTOM)
        stackLayoutManager.setItemOffset(60)
        stackLayoutManager.setItemChangedListener(ItemChangedProgressListener(this))
        binding.recyclerView.layoutManager = stackLayoutManager
        binding.recyclerView.adapter = recordFoodAdapter

        binding.recyclerViewFood.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recyclerViewFood.adapter = foodAndDrinkAdapter
        foodAndDrinkAdapter.setOnItemClickCallBack(FoodItemClickListener(this))
        binding.ivMoreTips.setOnClickListener {
            startActivity(Intent(requireActivity(), TipsAct::class.java))
        }
        binding.ivFoodRecord.setOnClickListener {
            FoodRecordAct.start(DateHelper.getCurrentDate())
        }

        binding.llTarget.setOnClickListener { toInputInfo() }
        binding.llNoInputData.setOnClickListener { toInputInfo() }
        binding.llTargetHas.setOnClickListener { getTargetDetail(false) }
        binding.tvWeight.setOnClickListener { getTargetDetail(true) }

        getIndexData()
    }
}
