/*
 * Runs the home tab: it fetches today's heat and meal data, banners, the calendar, offers and
 * update info through OkHttpUtils.post. The inline callbacks check isFragmentValid before touching
 * binding, because a reply can arrive after the view is gone. getIndexData is the central refresh;
 * its success feeds showIndexData, which draws the numbers and keeps indexData and heatData for
 * later taps and animations, and for non-visitors then asks for the remedy case. getIndexData is
 * re-run on appear, on pull to refresh, on the sticky update event, on payment, when the offer
 * countdown ends, and after a successful sport save, quick record or lucky draw. Several actions
 * stop visitors first through VisitorDialogHelper. The main-thread handler that drives the banner
 * and the loading text is cleared in onDestroyView.
 */
package com.daltaro.reka.module.home.frg

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.RelativeGuide
import com.bumptech.glide.Glide
import com.daltaro.reka.R
import com.daltaro.reka.StepCounterManager
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentHomeBinding
import com.daltaro.reka.module.home.act.BannerDetailAct
import com.daltaro.reka.module.home.act.FoodRecordAct
import com.daltaro.reka.module.home.act.SportLibAct
import com.daltaro.reka.module.home.act.TipsAct
import com.daltaro.reka.module.home.adapter.BannerAdapter
import com.daltaro.reka.module.home.adapter.CalendarAdapter
import com.daltaro.reka.module.home.adapter.FoodAndDrinkRecordAdapter
import com.daltaro.reka.module.home.adapter.RecordFoodAdapter
import com.daltaro.reka.module.home.adapter.RemedyCaseItemAdapter
import com.daltaro.reka.module.home.adapter.SelectDateAdapter
import com.daltaro.reka.module.home.adapter.SportRecordCacheAdapter
import com.daltaro.reka.module.home.model.BannerModel
import com.daltaro.reka.module.home.model.CalendarModel
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.daltaro.reka.module.home.model.PaySuccessEvent
import com.daltaro.reka.module.home.model.RemedyCaseModel
import com.daltaro.reka.module.home.model.SportRecordCacheModel
import com.daltaro.reka.module.home.model.SportRecordParamItem
import com.daltaro.reka.module.home.model.UpdateDataEvent
import com.daltaro.reka.module.home.model.UpdateModel
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.module.self.act.PhoneLoginAct
import com.daltaro.reka.module.self.model.DiscountModel
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.module.self.model.PopIndexModel
import com.daltaro.reka.util.UserVipUtil
import com.brarafen.base.base.App
import com.brarafen.base.base.Constant
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.extension.goToBrowser
import com.brarafen.base.extension.load
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.CountDownHelper
import com.brarafen.base.utils.DateHelper
import com.brarafen.base.utils.FontUtils
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.CustomPopWindow
import com.brarafen.base.views.HomePopWindow
import com.brarafen.base.views.MyRadioGroup
import com.brarafen.base.views.NineNumericKeyboardView
import com.brarafen.base.views.stacklayoutmanager.StackLayoutManager
import okhttp3.Response
import com.daltaro.reka.module.home.dialog.HomePopDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * 首页
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    //今日饮食记录卡片，最后一张是“记一餐”
    val dataList = mutableListOf<IndexHomeModel.NowDayOcrRecord>()
    /**
     * Main-thread handler shared by the banner auto-scroll and the quick-record loading text;
     * onDestroyView clears both with one removeCallbacksAndMessages(null).
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * year and month are the month shown in the calendar pop. getCalendarResult reads them for
     * both the request and the padding, and tvToday resets them.
     */
    var year = DateHelper.getCurrentYear()
    var month = DateHelper.getCurrentMonth()
    /**
     * One adapter serves both the year picker and the month picker; each opening resubmits its
     * list and replaces the click callback.
     */
    val selectDateAdapter = SelectDateAdapter()
    /**
     * Backing list for the calendar grid after padding. The adapter is given a copy, so clearing
     * this list on the next load leaves the shown list intact.
     */
    val calDataList = mutableListOf<CalendarModel.Data>()
    val foodAndDrinkAdapter = FoodAndDrinkRecordAdapter()
    private val recordFoodAdapter = RecordFoodAdapter()
    private val calendarAdapter = CalendarAdapter()
    private val remedyCaseAdapter = RemedyCaseItemAdapter()
    private val sportlistAdapter = SportRecordCacheAdapter()
    /**
     * Last successful index data, read later by the offer purchase, the lucky draw count and the
     * achievement badge. Before the first load these see default values.
     */
    private var indexData = IndexHomeModel.Data()
    /**
     * Filled by getRemedyCase; a tap position in the remedy pop indexes straight into this list.
     */
    private var remedySportList = listOf<RemedyCaseModel.RecommendSport>()
    /**
     * Cancelled before each replacement and in onDestroyView, so at most one countdown writes the
     * time labels.
     */
    private var countDownHelper: CountDownHelper? = null
    /**
     * Kept so the next banner load can remove the running loop; without that removal, two loops
     * would each advance the pager every 3 seconds.
     */
    private var bannerRunnable: Runnable? = null
    /**
     * Set in startStepCounter so onPause can stop counting; it stays null for visitors.
     */
    private var stepCounterManager: StepCounterManager? = null

    /**
     * The last numbers shown, so the next load animates from them.
     */
    private var heatData = IndexHomeModel.HeatData()

    private fun getIndexData() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, activity, ConfigServerInterface.INDEXDATA, map, object : CallBack<IndexHomeModel>() {
            // The refresh is finished here too, so the pull-to-refresh indicator ends on failure
            // as well as on success.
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
                    // The remedy request is chained to a successful index load and skipped for
                    // visitors.
                    if (!App.isVisitor) {
                        getRemedyCase()
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showIndexData(data: IndexHomeModel.Data) {
        val heat = data.heat_data
        // Each number animates from the value of the previous load to the new one; on the first
        // load the start is the default HeatData. toInt() drops any fraction of the target, so
        // 1850.7 shows as 1850.
        binding.tvHeat.animateNumber(heatData.day_in_heat_target.toInt().toString(), heat.day_in_heat_target.toInt().toString())
        binding.tvSsumHeat.animateNumber(heatData.now_day_sum_heat.toString(), heat.now_day_sum_heat.toString())
        binding.tvSurplusHeat.animateNumber(heatData.surplus_heat.toString(), heat.surplus_heat.toString())
        binding.tvTodaySportSumHeat.animateNumber(heatData.today_sport_sum_heat.toString(), heat.today_sport_sum_heat.toString())
        // Must come after the four animations, which read the old values; assigning it first would
        // animate each number from itself.
        heatData = heat
        binding.tvPredict.text = heat.predict_complete_day.toString()
        binding.tvWeight.text = FontUtils.formatNumber(heat.weight)
        binding.tvSportStr.text = data.sport_data.sport_str_list

        // 已吃热量占目标热量，外圈为运动消耗
        binding.circleProgress.maxProgress = heat.day_in_heat_target
        // Both rings share the intake target as maximum: eating 500 and burning 200 against a 2000
        // target sets progress to 500 and 200 out of 2000.
        binding.circleProgress.progress = heat.now_day_sum_heat.toFloat()
        binding.outCircleProgress.maxProgress = heat.day_in_heat_target
        binding.outCircleProgress.progress = heat.today_sport_sum_heat.toFloat()
        // 离目标体重的进度：total_target 是起始体重到目标体重的差
        if (heat.total_target > 0f) {
            // With weight 60, target 55 and total_target 10, the result is 1 - 5/10 = 0.5. Being
            // further from the target than total_target gives a negative value (a weight of 67
            // gives -0.2), which is passed on as is.
            binding.capvFourth.setPercent(1f - Math.abs(heat.weight - heat.target_weight) / heat.total_target)
        } else {
            binding.capvFourth.setPercent(0f)
        }

        // 三大营养素，每 100g 为满
        binding.tvProtein.text = "${FontUtils.formatNumber(heat.now_day_sum_protein.toFloat())}g"
        // The percent is grams over 100, so 45 g gives 0.45, and more than 100 g gives a value
        // above 1.
        binding.progressProtein.setPercent(heat.now_day_sum_protein.toFloat() / 100f)
        binding.tvCarbohydrate.text = "${FontUtils.formatNumber(heat.now_day_sum_carbohydrate.toFloat())}g"
        binding.progressCarbohydrateDay.setPercent(heat.now_day_sum_carbohydrate.toFloat() / 100f)
        binding.tvFat.text = "${FontUtils.formatNumber(heat.now_day_sum_fat.toFloat())}g"
        binding.progressFat.setPercent(heat.now_day_sum_fat.toFloat() / 100f)

        // 没有目标时引导去设置
        binding.llTarget.isVisible = heat.target_weight <= 0f
        binding.llTargetHas.isVisible = heat.target_weight > 0f
        // Shown while either of the two input parts is unfinished, not only when both are.
        binding.llNoInputData.isVisible = !App.isPart1Over || !App.isPart2Over

        dataList.clear()
        dataList.addAll(data.now_day_ocr_record)
        // A copy goes to the adapter, so the next clear of dataList does not change the list the
        // adapter holds.
        recordFoodAdapter.submitList(dataList.toList())
        // 只有“记一餐”卡片时为空状态
        binding.ivNoData.isVisible = dataList.all { it.type.value == 0 }
        // The guard avoids dividing by zero. With 4 cards the arc starts at 1/4 = 0.25; with none
        // it keeps its previous value.
        if (dataList.isNotEmpty()) {
            binding.circularArcProgressView.setPercent(1f / dataList.size)
        }

        foodAndDrinkAdapter.submitList(data.tips_list)

        indexData = data
        showVipTip(data.rightGoods)
        // 达成目标：显示勋章，第一次达成时弹窗
        binding.ivAchieve.isVisible = data.complete_target_data.is_complete_target == 1
        // Checked on each load, so the pop comes back on every refresh for as long as the server
        // sends the flag as 1.
        if (data.complete_target_data.is_alert_complete_target == 1) {
            showTargetPop(data.complete_target_data)
        }
    }

    /**
     * 悬浮的会员优惠：价格和限时优惠的倒计时，倒计时结束后重新取首页数据
     */
    @SuppressLint("SetTextI18n")
    private fun showVipTip(rightGoods: IndexHomeModel.RightGoods) {
        binding.tvPrince.text = "¥${rightGoods.right_goods.current_price}"
        // The old countdown is cancelled even when no new one starts. A refresh therefore never
        // leaves two timers writing the labels or both reloading on finish, and the labels then
        // keep their last text.
        countDownHelper?.cancel()
        val userDiscount = rightGoods.discount.user_discount
        // A countdown starts only when the server both asks to show it and gives a positive time.
        if (userDiscount.is_show_limit_time == 1 && userDiscount.discount_limit_time > 0) {
            countDownHelper = CountDownHelper.createFormatted(userDiscount.discount_limit_time, { h, m, s ->
                binding.tvHour.text = h
                binding.tvMin.text = m
                binding.tvSecend.text = s
            }, {
                // On finish the data is fetched again, and showVipTip then starts a new countdown
                // if the server still returns a positive time.
                getIndexData()
            })
            countDownHelper?.start()
        }
        // 还有抽奖次数时显示抽奖入口
        binding.ivKai.isVisible = rightGoods.discount.remain_lucky_nums > 0
    }

    /**
     * 悬浮窗购买：微信支付，没绑定手机号的先去绑定
     */
    private fun createVipOrder() {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(requireActivity())
            return
        }
        // When App.isBindRequired is false, no order is created and PhoneLoginAct is opened
        // instead.
        if (!App.isBindRequired) {
            PhoneLoginAct.launch(true)
            return
        }
        // The goods come from indexData, so a tap before the first successful load sends the
        // default goods id and rule key.
        val goods = indexData.rightGoods.right_goods
        val map = HashMap<String, Any>()
        map["token"] = App.token
        map["package_id"] = goods.id
        map["pay_way"] = "wechat"
        map["user_rule_key"] = goods.rule_key
        map["from_path"] = "首页_悬浮窗"
        OkHttpUtils.post(true, activity, ConfigServerInterface.CREATE, map, WechatPayCallBack(this))
    }

    /**
     * 会员不显示悬浮优惠；头像与个人中心相同
     */
    private val vipStatusCallback = object : UserVipUtil.VipStatusCallback {
        override fun onVipStatusSuccess(isVip: Boolean, vipType: Int, expiredAt: String, userInfo: LoginModel.Userinfo, userType: String) {
            if (!isFragmentValid()) return
            binding.llVipTip.isVisible = !isVip
            binding.circleHeader.load(userInfo.avatar, R.mipmap.icon_default_header)
        }

        // Errors are ignored, so the tip visibility and the avatar stay as set by the last success
        // or by the layout.
        override fun onVipStatusError(error: String?) {
        }
    }

    /**
     * 首单优惠弹窗，由服务器决定是否弹出
     */
    private val popInfoCallback = object : UserVipUtil.PopInfoCallback {
        override fun onPopInfoSuccess(shouldShowPop: Boolean, popData: PopIndexModel) {
            if (shouldShowPop && isFragmentValid()) {
                HomePopDialog(requireActivity(), popData).show()
            }
        }

        override fun onPopInfoError(error: String?) {
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showTargetPop(target: IndexHomeModel.CompleteTargetData) {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.home_pop_target, null)
        val dialog = ActionSheet.showLuckyDialog(requireActivity(), view, true, true)
        view.findViewById<TextView>(R.id.tvWeight).text = target.last_weight
        view.findViewById<TextView>(R.id.tvWegithText).text = target.weight_text
        view.findViewById<TextView>(R.id.tvWegithValue).text = FontUtils.formatNumber(target.weight_value)
        view.findViewById<TextView>(R.id.tvAvgHeat).text = target.avg_heat.toString()
        view.findViewById<TextView>(R.id.tvSugText).text = target.sug_text
        view.findViewById<TextView>(R.id.tvCount).text = target.percent
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<ImageView>(R.id.ivOk).setOnClickListener { dialog.dismiss() }
    }

    /**
     * 抽奖：每抽一次用掉一次机会，抽中后显示领取成功
     */
    @SuppressLint("InflateParams")
    private fun showLuckyPop() {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(requireActivity())
            return
        }
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.lucky_pop, null)
        val dialog = ActionSheet.showLuckyDialog(requireActivity(), view, true, false)
        // The count is read once from indexData when the pop opens. After a successful draw the
        // pop is closed, and getIndexData refreshes the count and the ivKai entry.
        view.findViewById<TextView>(R.id.tvCount).text = indexData.rightGoods.discount.remain_lucky_nums.toString()
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<LinearLayout>(R.id.llStart).setOnClickListener {
            val map = HashMap<String, Any>()
            map["token"] = App.token
            OkHttpUtils.post(true, activity, ConfigServerInterface.DISCOUNTSUBMIT, map, object : CallBack<DiscountModel>() {
                // On a failed request nothing is shown and the pop stays open for another try.
                override fun onError(response: Response?, e: Exception?) {
                }

                override fun onSuccess(response: Response?, result: DiscountModel) {
                    if (!isFragmentValid()) return
                    if (result.isSuccess) {
                        // Closed before the success pop opens, so the two dialogs are not shown
                        // together.
                        dialog.dismiss()
                        showGetLuckyPop()
                        getIndexData()
                    } else {
                        ToastHelper.show(requireActivity(), result.msg)
                    }
                }
            })
        }
    }

    @SuppressLint("InflateParams")
    private fun showGetLuckyPop() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.get_lucky_pop, null)
        val dialog = ActionSheet.showLuckyDialog(requireActivity(), view, true, true)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tvOk).setOnClickListener { dialog.dismiss() }
    }

    /**
     * 版本更新：服务器按请求头里的 versioncode 判断，强制更新时不能关闭
     */
    private fun checkUpdate() {
        OkHttpUtils.post(false, activity, ConfigServerInterface.ISNEEDUPDATE, HashMap<String, Any>(), object : CallBack<UpdateModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: UpdateModel) {
                if (isFragmentValid() && result.isSuccess && result.data.is_need_update == 1) {
                    showUpdatePop(result.data.update_info)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showUpdatePop(info: UpdateModel.Data.UpdateInfo) {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_update, null)
        // For a forced update (is_force == 1), the dialog is not cancelable and ivClose is hidden
        // below. tvUpdate opens the browser without dismissing, so the dialog stays up.
        val dialog = ActionSheet.showSheetCenter(requireActivity(), view, cancelable = info.is_force != 1)
        view.findViewById<TextView>(R.id.tvVersion).text = "v${info.newest_version_name}"
        view.findViewById<TextView>(R.id.tvUpdateDesc).text = info.content
        view.findViewById<ImageView>(R.id.ivClose).isVisible = info.is_force != 1
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            requireActivity().goToBrowser(info.download_url)
        }
    }

    /**
     * 轮播图，每 3 秒翻一页，点击看详情
     */
    private fun getBannerList() {
        OkHttpUtils.post(false, activity, ConfigServerInterface.BANNERLIST, HashMap<String, Any>(), object : CallBack<BannerModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: BannerModel) {
                if (!isFragmentValid() || !result.isSuccess) return
                val bannerAdapter = BannerAdapter(result.data) { BannerDetailAct.start(it.jump_url, it.name) }
                // With an empty list the pager is hidden but still gets the adapter.
                binding.vpBanner.isVisible = result.data.isNotEmpty()
                binding.vpBanner.adapter = bannerAdapter
                // Jumps to the adapter's initial page without animation.
                binding.vpBanner.setCurrentItem(bannerAdapter.getInitialPosition(), false)
                // The previous loop is removed before any new one is posted, so repeated loads
                // never stack loops.
                bannerRunnable?.let { handler.removeCallbacks(it) }
                // A single banner gets no auto-scroll. With one banner or none, the old loop is
                // stopped and nothing replaces it.
                if (result.data.size > 1) {
                    val runnable = object : Runnable {
                        override fun run() {
                            binding.vpBanner.currentItem = binding.vpBanner.currentItem + 1
                            // Reposting itself makes a 3-second loop that runs until the handler
                            // is cleared or the next load removes it.
                            handler.postDelayed(this, 3000)
                        }
                    }
                    bannerRunnable = runnable
                    handler.postDelayed(runnable, 3000)
                }
            }
        })
    }

    /**
     * 日历弹窗：当月网格，年、月选择，回到今天
     */
    @SuppressLint("InflateParams")
    private fun showDatePop() {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(requireActivity())
            return
        }
        val layout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_date_pop, null)
        val datePop = CustomPopWindow.PopupWindowBuilder(requireActivity())
            .setView(layout)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .enableBackgroundDark(true)
            .create()
        val tvYear = layout.findViewById<TextView>(R.id.tvYear)
        val tvMonth = layout.findViewById<TextView>(R.id.tvMonth)
        tvYear.text = year.toString()
        tvMonth.text = month.toString()
        // The shared calendarAdapter gets a new CalendarDayClickListener on every opening, which
        // replaces the earlier one.
        calendarAdapter.setOnItemClickCallBack(CalendarDayClickListener(this))
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)
        // Seven columns, one per weekday, so the 35 padded days fill five rows.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 7)
        recyclerView.adapter = calendarAdapter
        layout.findViewById<LinearLayout>(R.id.llYear).setOnClickListener { showSelectDatePop(layout, true) }
        layout.findViewById<LinearLayout>(R.id.llMonth).setOnClickListener { showSelectDatePop(layout, false) }
        // Returning to today changes the fragment's year and month, not only the labels, so later
        // picks and loads start from the current month.
        layout.findViewById<TextView>(R.id.tvToday).setOnClickListener {
            year = DateHelper.getCurrentYear()
            month = DateHelper.getCurrentMonth()
            tvYear.text = year.toString()
            tvMonth.text = month.toString()
            getCalendarResult()
        }
        datePop.showAsDropDown(binding.viewDate, 0, 0)
        // The pop is shown first and filled when the response arrives; until then the grid shows
        // whatever list calendarAdapter held last.
        getCalendarResult()
    }

    /**
     * 选年（近五年）或选月，选中后由 YearSelectListener、MonthSelectListener 刷新日历
     */
    @SuppressLint("InflateParams")
    private fun showSelectDatePop(layout: View, selectYear: Boolean) {
        val view = LayoutInflater.from(requireActivity())
            .inflate(if (selectYear) R.layout.select_date_pop else R.layout.select_date_pop_month, null)
        val selectPop: HomePopWindow = CustomPopWindow.PopupWindowBuilder(requireActivity()).setView(view).create()
        if (selectYear) {
            // Years run from four before the current year through the current year, inclusive,
            // five entries in all.
            selectDateAdapter.submitList((DateHelper.getCurrentYear() - 4..DateHelper.getCurrentYear()).toList())
            // The listener gets this fragment, the calendar layout and the picker pop, and it
            // replaces the callback left by the previous opening.
            selectDateAdapter.setOnItemClickCallBack(YearSelectListener(this, layout, selectPop))
        } else {
            selectDateAdapter.submitList((1..12).toList())
            selectDateAdapter.setOnItemClickCallBack(MonthSelectListener(this, layout, selectPop))
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = selectDateAdapter
        // Dropped down under the row that was tapped in the calendar layout.
        selectPop.showAsDropDown(layout.findViewById(if (selectYear) R.id.llYear else R.id.llMonth), 0, 0)
    }

    /**
     * 添加运动：运动库或手表数据
     */
    @SuppressLint("InflateParams")
    private fun showRecordPop() {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(requireActivity())
            return
        }
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.record_pop, null)
        val dialog = ActionSheet.showSheetBottom(requireActivity(), view)
        view.findViewById<LinearLayout>(R.id.llSport).setOnClickListener {
            // Each choice dismisses the bottom sheet before opening the next screen or pop.
            dialog.dismiss()
            startActivity(Intent(requireActivity(), SportLibAct::class.java))
        }
        view.findViewById<LinearLayout>(R.id.llWatch).setOnClickListener {
            dialog.dismiss()
            showRecordWatchPop()
        }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
    }

    /**
     * 手表数据：选运动类型，键盘输入消耗的千卡
     */
    @SuppressLint("InflateParams")
    private fun showRecordWatchPop() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.record_watch_pop, null)
        val dialog = ActionSheet.showSheet(requireActivity(), view)
        // The Ref holders are passed to SportTypeCallBack together with the radio group, so the
        // chosen type id and title can be set from outside this function. The id starts at 0,
        // which the OK check treats as no selection, and the title starts empty.
        val typeId = Ref.IntRef()
        val title = Ref.ObjectRef<String>()
        title.element = ""
        val tvKa = view.findViewById<TextView>(R.id.tvKa)
        // Starting text for the keyboard output. NumericKeyboardListener receives this TextView,
        // and the OK tap sends whatever text it holds.
        tvKa.text = "0.0"
        view.findViewById<NineNumericKeyboardView>(R.id.keyboardView).setOnCallBack(NumericKeyboardListener(tvKa))
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, activity, ConfigServerInterface.GETSPORTTYPE, map,
            SportTypeCallBack(this, view.findViewById<MyRadioGroup>(R.id.myRadionGroup), typeId, title))
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            if (typeId.element == 0) {
                ToastHelper.show(requireActivity(), "请选择运动类型")
                return@setOnClickListener
            }
            // The heat is the keyboard text as is, so the untouched 0.0 is sent when nothing was
            // typed.
            inputSportData(listOf(SportRecordParamItem(tvKa.text.toString(), 2, title.element, typeId.element)), dialog)
        }
    }

    /**
     * 记录今天的运动，成功后关闭弹窗并刷新首页
     */
    private fun inputSportData(items: List<SportRecordParamItem>, dialog: Dialog) {
        val params = HashMap<String, Any>()
        params["token"] = App.token
        // All items go as one JSON string in sport_data, and the date is always today's.
        params["sport_data"] = JSONUtils.toJson(items)
        params["date"] = DateHelper.getCurrentDate()
        OkHttpUtils.post(true, activity, ConfigServerInterface.INPUTSPORTDATA, params, object : CallBack<BaseResponse>() {
            // On failure the dialog stays open and nothing is shown.
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: BaseResponse) {
                if (!isFragmentValid()) return
                if (result.isSuccess) {
                    // The dialog closes only on success, but the server message is shown as a
                    // toast in both cases.
                    dialog.dismiss()
                    getIndexData()
                }
                ToastHelper.show(requireActivity(), result.msg)
            }
        })
    }

    /**
     * 今天吃超了时显示补救方案入口
     */
    private fun getRemedyCase() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, activity, ConfigServerInterface.REMEDYCASE, map, object : CallBack<RemedyCaseModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: RemedyCaseModel) {
                if (!isFragmentValid() || !result.isSuccess) return
                // The list is kept even when the entry is hidden, and it is what the remedy pop
                // shows the next time it opens.
                remedySportList = result.data.recommend_sport_list
                binding.llRemedyCase.isVisible = result.data.is_show_remedy_case == 1
            }
        })
    }

    /**
     * 补救方案：点推荐的运动加入待记录列表，列表里可删除，一起保存，与运动库相同
     */
    @SuppressLint("InflateParams")
    private fun showRemedyCasePop() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.remedycase_pop, null)
        val dialog = ActionSheet.showSheet(requireActivity(), view)
        // paramItems, which is sent to the server, and cacheItems, which backs the review list,
        // are kept index-aligned: every tap adds to both, and every removal deletes the same
        // position from both.
        val paramItems = mutableListOf<SportRecordParamItem>()
        val cacheItems = mutableListOf<SportRecordCacheModel>()
        val ivCount = view.findViewById<ImageView>(R.id.ivCount)
        val tvKcai = view.findViewById<TextView>(R.id.tvKcai)
        // Refreshes the count icon, gray when empty, and the total, summing the heat strings as
        // doubles and rounding: 150 and 85.5 give 235.5, shown as 236.
        val showCount = {
            ivCount.setImageResource(if (cacheItems.isEmpty()) R.mipmap.icon_count_sport_record_gray else R.mipmap.icon_count_sport_record)
            tvKcai.text = paramItems.sumOf { it.heat.toDouble() }.roundToInt().toString()
        }
        // Tapping the same sport again adds it a second time. The listener is set on the shared
        // adapter at each opening, so it captures this pop's lists.
        remedyCaseAdapter.setOnItemClickListener { _, _, position ->
            val sport = remedySportList[position]
            paramItems.add(SportRecordParamItem(sport.cal.toString(), 1, sport.title, sport.id))
            cacheItems.add(SportRecordCacheModel(sport.title, sport.cal.toString(), "千卡/${sport.time}分钟"))
            showCount()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewItem)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        remedyCaseAdapter.submitList(remedySportList)
        recyclerView.adapter = remedyCaseAdapter
        view.findViewById<LinearLayout>(R.id.llRecord).setOnClickListener {
            val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.record_sport_list_pop, null)
            // The review sheet is a separate dialog; removing a row there updates the lists behind
            // this pop and its total.
            ActionSheet.showSheet(requireActivity(), contentView, true, true)
            sportlistAdapter.setOnItemClickCallBack(object : SportRecordCacheAdapter.SportRecordClickListener {
                override fun onItemClick(position: Int) {
                    // This position is valid for both lists only because they are added to and
                    // removed from together.
                    paramItems.removeAt(position)
                    cacheItems.removeAt(position)
                    // A fresh copy is submitted after each removal, so the adapter sees a new
                    // list.
                    sportlistAdapter.submitList(cacheItems.toList())
                    showCount()
                }
            })
            val listView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
            listView.layoutManager = LinearLayoutManager(requireActivity())
            sportlistAdapter.submitList(cacheItems.toList())
            listView.adapter = sportlistAdapter
        }
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            if (paramItems.isEmpty()) {
                ToastHelper.show(requireActivity(), "请选择运动项目")
                return@setOnClickListener
            }
            // Saving goes through the same inputSportData as the watch pop, which dismisses this
            // dialog on success.
            inputSportData(paramItems, dialog)
        }
    }

    /**
     * 快速记录：食物名称、热量和餐次
     */
    @SuppressLint("InflateParams")
    private fun showQuickRecordPop() {
        if (App.isVisitor) {
            VisitorDialogHelper.showVisitorWarning(requireActivity())
            return
        }
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.quick_record_pop, null)
        val dialog = ActionSheet.showSheet(requireActivity(), view)
        // Stays 0 until a meal is picked, and 0 is sent as the type if none was picked.
        val mealType = Ref.IntRef()
        val tvMealTime = view.findViewById<TextView>(R.id.tvMealTime)
        view.findViewById<LinearLayout>(R.id.llMealTime).setOnClickListener { showFoodTypePop(it, tvMealTime, mealType) }
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.btnSave).setOnClickListener {
            val food = view.findViewById<EditText>(R.id.etFoodName).text.toString().trim()
            val calories = view.findViewById<EditText>(R.id.etCalories).text.toString().trim()
            // Both fields are trimmed first, so input of only spaces counts as empty. The calories
            // text is sent as typed, without a number check.
            if (food.isEmpty()) {
                ToastHelper.show(requireActivity(), "请输入食物名称")
                return@setOnClickListener
            }
            if (calories.isEmpty()) {
                ToastHelper.show(requireActivity(), "请输入热量")
                return@setOnClickListener
            }
            // The quick record dialog is passed on and closes only when the save succeeds.
            quickRecord(food, calories, mealType.element, dialog)
        }
    }

    /**
     * 餐次：1 早餐 2 午餐 3 晚餐 4 加餐
     */
    @SuppressLint("InflateParams")
    private fun showFoodTypePop(anchor: View, tvMealTime: TextView, mealType: Ref.IntRef) {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.food_type_pop, null)
        val typePop = CustomPopWindow.PopupWindowBuilder(requireActivity()).setView(view).create()
        listOf(R.id.tvFood1, R.id.tvFood2, R.id.tvFood3, R.id.tvFood4).forEachIndexed { index, id ->
            val tvFood = view.findViewById<TextView>(id)
            tvFood.setOnClickListener {
                // The picked label is copied into tvMealTime so the quick record pop shows the
                // choice.
                mealType.element = index + 1
                tvMealTime.text = tvFood.text
                typePop.dissmiss()
            }
        }
        typePop.showAsDropDown(anchor, 0, 0)
    }

    /**
     * 等待保存时显示加载弹窗，文字由 LoadingTextRunnable 每 0.5 秒换一次
     */
    private fun quickRecord(food: String, heat: String, type: Int, dialog: Dialog) {
        val loadingDialog = Dialog(requireActivity(), R.style.TransparentDialog)
        loadingDialog.setContentView(R.layout.dialog_quick_record_loading)
        // The loading dialog cannot be closed by the back key or an outside touch; only the two
        // callbacks below close it.
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        Glide.with(this).asGif().load(R.drawable.loading_gif).into(loadingDialog.findViewById<ImageView>(R.id.ivLoadingGif))
        val loadingRunnable = LoadingTextRunnable(loadingDialog.findViewById(R.id.tvLoadingText),
            arrayOf("记录中.", "记录中..", "记录中..."), Ref.IntRef(), this)
        // The text loop starts before the dialog shows; LoadingTextRunnable gets its own counter
        // and this fragment.
        handler.post(loadingRunnable)
        loadingDialog.show()
        val params = HashMap<String, Any>()
        params["token"] = App.token
        params["food"] = food
        params["heat"] = heat
        params["type"] = type
        OkHttpUtils.post(false, activity, ConfigServerInterface.QUICKOCR, params, object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {
                // The runnable is removed before dismissing, in both callbacks, so the text loop
                // stops with the dialog.
                handler.removeCallbacks(loadingRunnable)
                loadingDialog.dismiss()
            }

            override fun onSuccess(response: Response?, result: BaseResponse) {
                handler.removeCallbacks(loadingRunnable)
                loadingDialog.dismiss()
                // The loading dialog is closed before this check, so it is closed even when the
                // fragment is no longer valid; only the work after the check needs a valid
                // fragment.
                if (!isFragmentValid()) return
                if (result.isSuccess) {
                    dialog.dismiss()
                    getIndexData()
                }
                ToastHelper.show(requireActivity(), result.msg)
            }
        })
    }

    /**
     * 计步：设备有计步传感器时，把今天的步数同步给服务器
     */
    private fun startStepCounter() {
        val manager = StepCounterManager.getInstance(requireActivity())
        // Runs on every onResume, so the listener is set again each time on the instance
        // getInstance returns, and each step update sends one request.
        manager.setStepUpdateListener(object : StepCounterManager.StepUpdateListener {
            override fun onStepUpdate(todaySteps: Int) {
                inputStep(todaySteps)
            }
        })
        manager.startCounting()
        stepCounterManager = manager
    }

    private fun inputStep(step: Int) {
        val params = HashMap<String, Any>()
        params["token"] = App.token
        params["step"] = step
        params["date"] = DateHelper.getCurrentDate()
        // Both outcomes are ignored, so a failed upload is not retried here.
        OkHttpUtils.post(false, activity, ConfigServerInterface.INPUTSTEP, params, object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: BaseResponse) {
            }
        })
    }

    /**
     * 使用指南：四页依次指向 guideView1..4
     */
    private fun showGuide() {
        // alwaysShow(true) shows the guide each time it is called, ignoring any record kept under
        // the label, so ivHowToaUse can replay it.
        NewbieGuide.with(requireActivity())
            .setLabel(Constant.HOWTOUSE)
            .alwaysShow(true)
            .addGuidePage(GuidePage.newInstance().addHighLight(binding.guideView1, RelativeGuide(R.layout.view_guide_1, Gravity.BOTTOM, 0)))
            .addGuidePage(GuidePage.newInstance().addHighLight(binding.guideView2, RelativeGuide(R.layout.view_guide_2, Gravity.BOTTOM, 0)))
            .addGuidePage(GuidePage.newInstance().addHighLight(binding.guideView3, RelativeGuide(R.layout.view_guide_3, Gravity.BOTTOM, 0)))
            .addGuidePage(GuidePage.newInstance().addHighLight(binding.guideView4, RelativeGuide(R.layout.view_guide_4, Gravity.TOP, 0)))
            .build()
            .show()
    }

    /**
     * 第一次进首页时问一次是否看使用指南，之后从 ivHowToaUse 再看
     */
    @SuppressLint("InflateParams")
    private fun showGuideTip() {
        if (!PreferenceHelper.getString(Constant.HOWTOUSE, "").isNullOrEmpty()) return
        // The flag is written before the dialog shows, so the question is asked once even if the
        // dialog is just closed; any non-empty stored value stops it.
        PreferenceHelper.putString(Constant.HOWTOUSE, "1")
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_home_guide, null)
        val dialog = ActionSheet.showSheetCenter(requireActivity(), view)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<ImageView>(R.id.ivOk).setOnClickListener {
            dialog.dismiss()
            showGuide()
        }
    }

    /**
     * 收藏/取消收藏饮食Tips，成功后才切换本地状态
     */
    fun collectTips(position: Int, adapter: FoodAndDrinkRecordAdapter) {
        // A stale position past the end of the list ends the call without a request.
        val tips = adapter.items.getOrNull(position) ?: return
        val params = HashMap<String, Any>()
        params["token"] = App.token
        // op_type 0 is sent for a liked tip and 1 otherwise. The flag is flipped locally only
        // after the server succeeds, and then the same row is redrawn.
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
            // Errors leave the grid showing its previous month.
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: CalendarModel) {
                if (!isFragmentValid() || !result.isSuccess) return
                // year and month are read when the reply arrives, not when the request was sent.
                // LocalDate.of needs a month in 1..12, which is what the month picker offers.
                val shownMonth = LocalDate.of(year, month, 1)
                val list = result.data.toMutableList()
                // Returned days and padding days are filled the same way, against the shown month,
                // before the adapter sees them.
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
        // A fresh Part1Model holder goes to the callback. Both branches call the same endpoint and
        // differ only in the callback.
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
        // EventBus hands a sticky event to each new subscriber when it registers, so removing the
        // event keeps it from triggering another reload later.
        EventBus.getDefault().removeStickyEvent(event)
        getIndexData()
    }

    /**
     * 每次回到首页都重新取当天数据：饮食库保存、日记里修改或删除、识别结果保存之后都能看到
     */
    override fun onFragmentAppear() {
        super.onFragmentAppear()
        getIndexData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        getIndexData()
        // VIP status is fetched again, so the floating offer hides once the user is a member.
        UserVipUtil.getUserVipStatus(activity, vipStatusCallback)
    }

    override fun onDestroyView() {
        // Cleared before super, so no banner step, loading text or countdown tick touches the
        // binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        countDownHelper?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Visitors never count steps; onPause calls stopCounting only when a manager was set.
        if (!App.isVisitor) startStepCounter()
    }

    override fun onPause() {
        stepCounterManager?.stopCounting()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull to refresh reloads only the index data; the banner, the update check and the VIP
        // info are fetched once below.
        binding.refreshLayout.setOnRefreshListener { getIndexData() }

        val stackLayoutManager = StackLayoutManager(StackLayoutManager.ScrollOrientation.TOP_TO_BOTTOM)
        stackLayoutManager.setItemOffset(60)
        stackLayoutManager.setItemChangedListener(ItemChangedProgressListener(this))
        binding.recyclerView.layoutManager = stackLayoutManager
        binding.recyclerView.adapter = recordFoodAdapter

        // Tips show in two columns, and FoodItemClickListener gets this fragment.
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
        // Tapping the weight edits it, while the target row only views the target.
        binding.tvWeight.setOnClickListener { getTargetDetail(true) }

        binding.tvDate.text = DateHelper.getCurrentDateDot()
        binding.llDate.setOnClickListener { showDatePop() }
        binding.ivAddRrcord.setOnClickListener { showRecordPop() }
        binding.ivQuickRecord.setOnClickListener { showQuickRecordPop() }
        // Both start hidden; getRemedyCase and showIndexData reveal them when the server asks.
        binding.llRemedyCase.isVisible = false
        binding.llRemedyCase.setOnClickListener { showRemedyCasePop() }
        binding.ivAchieve.isVisible = false
        // Reopens the target pop from the last loaded data.
        binding.ivAchieve.setOnClickListener { showTargetPop(indexData.complete_target_data) }
        binding.ivKai.setOnClickListener { showLuckyPop() }
        binding.llVipTip.setOnClickListener { createVipOrder() }
        binding.ivHowToaUse.setOnClickListener { showGuide() }

        getBannerList()
        checkUpdate()
        // Visitors skip the VIP info and the first-order pop, so llVipTip and the avatar keep
        // their layout state.
        if (!App.isVisitor) {
            UserVipUtil.getUserInfoAndPop(activity, vipStatusCallback, popInfoCallback)
        }
        // Runs on every view creation but shows only once, because of the stored flag.
        showGuideTip()
    }
}
