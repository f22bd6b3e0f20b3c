/*
 * Runs a three-page goal-setting flow. It parses a Part1Model from the "data" extra and hands that
 * one instance to three page fragments shown in a ViewPager2. The title's return button walks back
 * through the pages. Event handlers let the pages move the pager and trigger the final submit. The
 * submit turns the goal strings kept in App into floats and posts them to one of two endpoints,
 * chosen by part1Model.data.isFromModify. On success it opens the gain or the loss analysis screen
 * and closes. onDestroy clears those App strings afterwards.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActInputinfo3Binding
import com.daltaro.reka.module.self.frg.PartSecond1Fra
import com.daltaro.reka.module.self.frg.PartSecond2Fra
import com.daltaro.reka.module.self.frg.PartSecond3Fra
import com.daltaro.reka.module.self.model.FinishEvent
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.module.self.model.UpdatePartPagerEvent
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InputInfo3Act : BaseAct<ActInputinfo3Binding>(showTitle = true,
    statusBarDark = true) {
    /**
     * Nullable because it is only looked up in initViews; the return button and the page event
     * reach it through safe calls.
     */
    private var viewPager2: ViewPager2? = null
    /**
     * List order is page order: index 0 is PartSecond1Fra. Both the adapter and
     * UpdatePartPagerEvent positions index into it.
     */
    private val listFragment = mutableListOf<Fragment>()

    /**
     * Read lazily from the intent under the same key as DATA, so it is only parsed once initViews
     * runs.
     */
    private val data: String by safeIntentExtras("data")
    /**
     * The placeholder is replaced in initViews. setPart2Data later reads weight and isFromModify
     * from whatever the pages have left in it.
     */
    private var part1Model = Part1Model()
    override fun initViews() {
        // The cast fails if parsing gives null, so "data" must hold valid Part1Model JSON. The
        // same instance goes to every fragment, so edits in one page are seen by the others; a
        // page the system re-creates gets a copy from its arguments.
        part1Model =
            JSONUtils.readJSONToObject(data, Part1Model::class.java) as Part1Model
        showTitleLeftBtn()
        setTitle("目标定制")

        // All three pages get the same Part1Model object, so the activity sees their edits when it
        // submits.
        listFragment.add(PartSecond1Fra(part1Model))
        listFragment.add(PartSecond2Fra(part1Model))
        listFragment.add(PartSecond3Fra(part1Model))

        viewPager2 = findViewById(R.id.viewPager2)
        viewPager2?.adapter = FragmentListAdapter(this, listFragment)
        // Keeps one neighbouring page alive on each side of the current one.
        viewPager2?.offscreenPageLimit = 1
        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

        // On page 0 this closes the activity; on any later page it steps back one, for example
        // from page 2 to page 1.
        findViewById<LinearLayout>(com.brarafen.base.R.id.llReturn).setOnClickListener {
            val index = viewPager2?.currentItem
            if (index == 0) {
                finish()
            } else {
                viewPager2?.currentItem = index!! - 1
            }
        }
    }

    /**
     * Clearing the shared App strings means a later run starts blank; blank values parse to 0f in
     * setPart2Data.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.dayInHeatTarget = ""
        App.weightResult = ""
        App.dayInHeatDiffValue = ""
    }

    override fun createChildBinding(): ActInputinfo3Binding {
        return ActInputinfo3Binding.inflate(layoutInflater)
    }

    companion object {
        private const val DATA = "data"

        /**
         * Callers must pass Part1Model JSON, since initViews casts the parse result without a null
         * check.
         */
        fun start(data: String) {
            startActivity<InputInfo3Act>(DATA to data)
        }
    }

    /**
     * Hands out the prebuilt fragments by position instead of creating new ones, so the page count
     * is always the list size.
     */
    class FragmentListAdapter(fragmentActivity: FragmentActivity, private val fragmentList: List<Fragment>) :
        FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * The event's content is ignored; any FinishEvent received here starts the submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent?) {
        setPart2Data()
    }

    /**
     * mPosition is used directly as the page index, so it must fall within the three pages (0 to
     * 2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePartPagerEvent(event: UpdatePartPagerEvent?) {
        event?.let {
            viewPager2?.currentItem = it.mPosition
        }
    }

    /**
     * Submits the chosen goal. App values that are blank or not numeric fall back to 0f for the
     * callbacks. For example, an empty weightResult gives targetWeight 0f, which later selects the
     * loss screen for any positive weight. The request itself still sends the raw strings.
     */
    private fun setPart2Data() {
        // 分析的体重
        val w =  part1Model.data.weight
        // 选择的目标体重
        val targetWeight =  App.weightResult.toFloatOrNull() ?: 0f
        // 每天热量亏损值
        val differenceValue = App.dayInHeatDiffValue.toFloatOrNull() ?: 0f
        // 目标多少天
        val dayInHeatTarget = App.dayInHeatTarget.toFloatOrNull() ?: 0f

        // The modify path also sends the analysed weight; the first-time path sends only the three
        // goal strings and the token.
        if (part1Model.data.isFromModify) {
            // 重新分析, 定制减肥计划
            val param = HashMap<String, Any>()
            param["token"] = App.token
            param["weight"] = part1Model.data.weight
            param["day_in_heat_target"] =  App.dayInHeatTarget
            param["target_weight"] = App.weightResult
            param["day_in_heat_diff_value"] = App.dayInHeatDiffValue

            OkHttpUtils.post(true, this,
                ConfigServerInterface.MODIFYTARGET, param,
                ModifyTargetCallback(targetWeight, w, differenceValue, dayInHeatTarget, this)
            )
        }
        else {
            // 设定用户目标体重
            val param = HashMap<String, Any>()
            param["token"] = App.token
            param["day_in_heat_target"] =  App.dayInHeatTarget
            param["target_weight"] = App.weightResult
            param["day_in_heat_diff_value"] = App.dayInHeatDiffValue
            OkHttpUtils.post(true, this,
                ConfigServerInterface.SETUSERTARGET, param,
                SetUserTargetCallback(targetWeight, w, differenceValue, dayInHeatTarget, this)
            )
        }
    }

    /**
     * Handles the first-time goal request. It passes an empty final argument to the analysis
     * screens, unlike ModifyTargetCallback. Errors do nothing here, so the activity stays open.
     */
    private class SetUserTargetCallback(
        private val targetWeight: Float,
        private val weight: Float,
        private val dayInHeatDiffValue: Float,
        private val dayInHeatTarget: Float,
        private val act: InputInfo3Act
    ) : CallBack<BaseResponse>() {
        override fun onError(response: Response?, e: Exception?) {
        }

        @SuppressLint("SetTextI18n")
        override fun onSuccess(response: Response?, result: BaseResponse) {
            if (result.isSuccess) {
                // The comparison is strict: with weight 60, a target of 65 opens the gain screen,
                // while 60 or 55 opens the loss screen.
                if (targetWeight > weight) {
                    CustomAnalysisAddAct.start(
                        weight, targetWeight,
                        dayInHeatDiffValue, dayInHeatTarget,
                        ""
                    )
                } else {
                    CustomAnalysisMinAct.start(
                        weight, targetWeight,
                        dayInHeatDiffValue, dayInHeatTarget,
                        ""
                    )
                }
                // The flow closes only after a successful response; a response with isSuccess
                // false leaves the user on the current page.
                act.finish()
            }
        }
    }

    /**
     * Same branching as SetUserTargetCallback, but it passes "isFromModify" so the analysis
     * screens receive the modify marker.
     */
    private class ModifyTargetCallback(
        private val targetWeight: Float,
        private val weight: Float,
        private val dayInHeatDiffValue: Float,
        private val dayInHeatTarget: Float,
        private val act: InputInfo3Act
    ) : CallBack<BaseResponse>() {
        override fun onError(response: Response?, e: Exception?) {

        }

        @SuppressLint("SetTextI18n")
        override fun onSuccess(response: Response?, result: BaseResponse) {
            if (result.isSuccess) {
                if (targetWeight > weight) {
                    CustomAnalysisAddAct.start(
                        weight, targetWeight,
                        dayInHeatDiffValue, dayInHeatTarget,
                        "isFromModify"
                    )
                } else {
                    CustomAnalysisMinAct.start(
                        weight, targetWeight,
                        dayInHeatDiffValue, dayInHeatTarget,
                        "isFromModify"
                    )
                }
                act.finish()
            }
        }
    }
}
