/*
 * Shows one plan's details with a day-by-day pager, loaded by the PLANDETAIL request in getData. A
 * successful response stores the model and switches between the join button and the plan controls.
 * It then copies day_list into tabTitles and rebuilds the ViewPager2 adapter and the
 * TabLayoutMediator, registering TabSelectionListener again. The join, cancel and check-in buttons
 * post to their own endpoints. Cancel and check-in reload through getData, while join and cancel
 * post a sticky UpdatePlanEvent. Selecting a tab sets day, which getData and the check-in request
 * both send, and onPlanAddCardEvent sets how the check-in button looks.
 */
package com.daltaro.reka.module.record.act

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActFoodRecordDetailBinding
import com.daltaro.reka.module.record.model.PlanAddCardEvent
import com.daltaro.reka.module.record.model.PlanDetailModel
import com.daltaro.reka.module.record.model.UpdatePlanEvent
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.loadRound
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.DimenUtils
import com.daltaro.reka.module.record.dialog.RecipeIntroDialog
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordDetailAct : BaseAct<ActFoodRecordDetailBinding>(true, true) {

    companion object {
        private const val ID = "id"
        /**
         * Starts from the activity currently on top and passes the plan id as the ID extra, which
         * id reads back.
         */
        fun start(id: String) {
            topActivity.startActivity<RecordDetailAct>(ID to id)
        }
    }

    /**
     * The plan id from the launch intent, sent as plan_id by every request here and handed to each
     * day page.
     */
    internal val id by safeIntentExtras<String>(ID)
    /**
     * A 1-based day number: TabSelectionListener sets it to tab position + 1, so the first tab
     * (position 0) gives day 1 and the third gives day 3.
     */
    internal var day: Int = 1
    /**
     * The last successful detail response. It stays default-constructed until getData succeeds,
     * and tab styling and the intro dialog read from it.
     */
    internal var planDetailModel: PlanDetailModel = PlanDetailModel()
    /**
     * DayPagerAdapter reads this for both page count and each page's day. It is emptied and
     * refilled only on a successful getData response.
     */
    internal var tabTitles: MutableList<PlanDetailModel.Data.Day> = mutableListOf()
    /**
     * Kept so a reload can detach the previous mediator before attaching a new one to the same
     * TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * One lazily created instance, so getData can remove exactly this listener before adding it
     * again.
     */
    private val tabSelectionListener by lazy { TabSelectionListener(this) }


    /**
     * Builds a tab's view. A checked-in day shows the fixed check-in label instead of its number;
     * otherwise a one-character title gets a leading zero, so day 3 reads "03" while day 12 stays
     * "12". Styling then goes through the View overload of updateTabStyle.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun createCustomTabView(
        title: String, isSelected: Boolean, isAddCard: Boolean
    ): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_record_title_detail, null)
        val tabText = tabView.findViewById<TextView>(R.id.tvTab)
        if (isAddCard) {
            tabText.text = "已打卡"
        } else {
            if (title.length == 1) {
                tabText.text = "0$title"
            } else {
                tabText.text = title
            }
        }
        updateTabStyle(tabView, isSelected, isAddCard)
        return tabView
    }

    /**
     * On error the callback does nothing, so tabTitles keeps its previous contents.
     */
    private fun getData() {
        // Sends the token, the plan id and the current day, so a reload after check-in asks for
        // the selected tab's day.
        val params: MutableMap<String, Any> = HashMap()
        params["token"] = App.token
        params["plan_id"] = id
        params["day"] = day
        OkHttpUtils.post(
            false,
            this,
            ConfigServerInterface.PLANDETAIL,
            params,
            object : CallBack<PlanDetailModel>() {
                override fun onError(
                    response: Response?, e: Exception?
                ) {
                }

                override fun onSuccess(
                    response: Response?, result: PlanDetailModel
                ) {
                    // Only a result with isSuccess set changes anything; otherwise the screen and
                    // planDetailModel stay as they were.
                    if (result.isSuccess) {
                        planDetailModel = result
                        // An is_join of 1 hides the join button and shows the plan controls; any
                        // other value does the reverse.
                        if (result.data.plan_info.is_join == 1) {
                            childBinding.tvJoin.visibility = View.GONE
                            childBinding.llPlan.visibility = View.VISIBLE
                        } else {
                            childBinding.tvJoin.visibility = View.VISIBLE
                            childBinding.llPlan.visibility = View.GONE
                        }
                        childBinding.tvTotalHeat.text =
                            result.data.plan_info.total_heat.toString()
                        childBinding.tvUseNum.text = result.data.plan_info.use_num.toString()
                        childBinding.tvDay.text = result.data.plan_info.total_days.toString()
                        childBinding.tvWeight.text = result.data.plan_info.min_title
                        childBinding.tvTitle.text = result.data.plan_info.title
                        //设置图片圆角
                        childBinding.ivContent.loadRound(
                            result.data.plan_info.detail_img,
                            DimenUtils.dp2px(this@RecordDetailAct, 20f)
                        )
                        childBinding.tvJoin.text = result.data.plan_info.button_text
                        tabTitles.clear()
                        tabTitles.addAll(result.data.day_list)
                        // The old mediator is detached before the new adapter and mediator rebuild
                        // every tab. Position 0 gets the selected style, and a day whose
                        // now_day_card_record is 1 gets the check-in style. tabTitles and
                        // planDetailModel.day_list come from the same result, so their positions
                        // line up.
                        tabLayoutMediator?.detach()
                        // 设置 ViewPager2 的适配器
                        childBinding.viewPager.adapter = DayPagerAdapter(this@RecordDetailAct)
                        // 将 TabLayout 与 ViewPager2 关联，并自定义 Tab 样式
                        tabLayoutMediator = TabLayoutMediator(
                            childBinding.tabLayout,
                            childBinding.viewPager
                        ) { tab: TabLayout.Tab, position: Int ->
                            tab.setCustomView(
                                createCustomTabView(
                                    tabTitles[position].day.toString(),
                                    position == 0,
                                    planDetailModel.data.day_list[position].now_day_card_record == 1
                                )
                            )
                        }.also { it.attach() }
                        // 设置 TabLayout 监听器以更新样式
                        childBinding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
                        // Removing the listener first keeps one registration, however many times
                        // getData succeeds.
                        childBinding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
                    }
                }

            })
    }

    /**
     * Turns the title bar's right text from setRight into a padded badge: dp2px is given 4 for the
     * vertical padding and 8 for the horizontal. Taps on llMore, not on tvRight itself, open the
     * recipe intro dialog.
     */
    private fun setupRightButton() {
        val tvRight = baseBinding.title.tvRight
        tvRight.setTextColor(Color.parseColor("#F49B00"))
        tvRight.textSize = 15f
        tvRight.setBackgroundResource(R.drawable.bg_recipe_intro_btn)
        val v = dp2px(4)
        val h = dp2px(8)
        tvRight.setPadding(h, v, h, v)
        baseBinding.title.llMore.setOnClickListener { showRecipeIntroDialog() }
    }

    private fun showRecipeIntroDialog() {
        // Taken from the last loaded model, so before getData succeeds the dialog gets the default
        // model's value.
        val introduce_img = planDetailModel.data.plan_info.introduce_img
        RecipeIntroDialog(this, introduce_img).show()
    }

    override fun createChildBinding(): ActFoodRecordDetailBinding {
        return ActFoodRecordDetailBinding.inflate(layoutInflater)
    }

    /**
     * The Tab overload, called by TabSelectionListener in the same module. A tab without a custom
     * view is left alone; otherwise the work goes to the private View overload.
     */
    internal fun updateTabStyle(
        tab: TabLayout.Tab, isSelected: Boolean, isAddCard: Boolean
    ) {
        val tabView: View? = tab.customView
        if (tabView != null) {
            updateTabStyle(tabView, isSelected, isAddCard)
        }
    }

    /**
     * Sets up the title bar, starts the first detail load with day 1 and wires the three buttons.
     * Each button's request sends the token and plan_id.
     */
    override fun initViews() {
        showTitleLeftBtn()
        setTitle("计划详情页")
        setRight("食谱介绍")
        setupRightButton()
        getData()
        // Join: on success it shows the plan controls without reloading. The sticky
        // UpdatePlanEvent is posted on every onSuccess call, whatever isSuccess says, and onError
        // does nothing.
        childBinding.tvJoin.setOnClickListener {
            val params: MutableMap<String, Any> = HashMap()
            params["token"] = App.token
            params["plan_id"] = id
            OkHttpUtils.post(
                true,
                this,
                ConfigServerInterface.JOINPLAN,
                params,
                object : CallBack<BaseResponse>() {
                    override fun onError(response: Response?, e: Exception?) {
                    }

                    override fun onSuccess(
                        response: Response?, result: BaseResponse
                    ) {
                        if (result.isSuccess) {
                            childBinding.tvJoin.visibility = View.GONE
                            childBinding.llPlan.visibility = View.VISIBLE
                        }
                        EventBus.getDefault().postSticky(
                            UpdatePlanEvent()
                        )
                    }
                })
        }
        // Cancel: on success it switches back to the join button and reloads through getData. As
        // with join, the sticky UpdatePlanEvent goes out whatever isSuccess says.
        childBinding.tvCancelPlan.setOnClickListener {
            val params: MutableMap<String, Any> = HashMap()
            params["token"] = App.token
            params["plan_id"] = id
            OkHttpUtils.post(
                true,
                this,
                ConfigServerInterface.CANCELPLAN,
                params,
                object : CallBack<BaseResponse>() {
                    override fun onError(response: Response?, e: Exception?) {
                    }

                    override fun onSuccess(
                        response: Response?, result: BaseResponse
                    ) {
                        if (result.isSuccess) {
                            childBinding.tvJoin.visibility = View.VISIBLE
                            childBinding.llPlan.visibility = View.GONE
                            getData()
                        }
                        EventBus.getDefault().postSticky(
                            UpdatePlanEvent()
                        )
                    }
                })
        }
        // Check-in for the selected tab's day, sent as day. On success it reloads so the tabs'
        // check-in styles are rebuilt from the new day_list. No UpdatePlanEvent is posted here.
        childBinding.tvAddCard.setOnClickListener {
            val params: MutableMap<String, Any> = HashMap()
            params["token"] = App.token
            params["plan_id"] = id
            params["day"] = day
            OkHttpUtils.post(
                true,
                this,
                ConfigServerInterface.ADDCARDPLAN,
                params,
                object : CallBack<BaseResponse>() {
                    override fun onError(response: Response?, e: Exception?) {
                    }

                    override fun onSuccess(
                        response: Response?, result: BaseResponse
                    ) {
                        if (result.isSuccess) {
                            childBinding.tvJoin.visibility = View.GONE
                            childBinding.llPlan.visibility = View.VISIBLE
                            getData()
                        }
                    }
                })
        }
    }

    /**
     * 打卡事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlanAddCardEvent(event: PlanAddCardEvent) {
        // A value of 1 shows the checked-in label and border; any other value brings back the
        // plain check-in label and border. ThreadMode.MAIN keeps these view changes on the main
        // thread.
        if (event.value == 1) {
            childBinding.tvAddCard.text = "已打卡"
            childBinding.tvAddCard.setBackgroundResource(R.drawable.hasaddcard_border)
        } else {
            childBinding.tvAddCard.text = "打卡"
            childBinding.tvAddCard.setBackgroundResource(R.drawable.addcard_border)
        }
    }

    /**
     * Check-in takes priority over selection. A checked-in day keeps its green style whether or
     * not it is selected, and only days that are not checked in switch between the selected and
     * unselected borders.
     */
    private fun updateTabStyle(
        view: View, isSelected: Boolean, isAddCard: Boolean
    ) {
        val tabText = view.findViewById<TextView>(R.id.tvTab)
        val contentLayout = view.findViewById<LinearLayout>(R.id.llContent)
        if (isAddCard) {
            tabText.setTextColor(Color.parseColor("#A2DB28"))
            contentLayout.setBackgroundResource(R.drawable.record_detail_selected_addcard_border)
        } else {
            if (isSelected) {
                tabText.setTextColor(Color.parseColor("#222222"))
                contentLayout.setBackgroundResource(R.drawable.record_detail_selected_border)
            } else {
                tabText.setTextColor(Color.parseColor("#333333"))
                contentLayout.setBackgroundResource(R.drawable.record_detail_unselected_border)
            }
        }
    }
}
