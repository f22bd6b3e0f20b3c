/*
 * Hosts a four-page metabolism calculator: each Part fragment sits in a ViewPager2. The pages
 * share the user's answers through the App fields sex, birthdayYear, birthdayMonth, height and
 * weight. Pages move through the title back button or an UpdatePartPagerEvent, and a FinishEvent
 * checks that all five fields are set before posting them to the result endpoint. On success the
 * activity finishes and opens Part1ResultAct with the response JSON, and onDestroy clears the five
 * fields.
 */
package com.daltaro.reka.module.self.act

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.toast.ToastHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActInputinfo3Binding
import com.daltaro.reka.module.self.frg.Part1Fra
import com.daltaro.reka.module.self.frg.Part2Fra
import com.daltaro.reka.module.self.frg.Part3Fra
import com.daltaro.reka.module.self.frg.Part4Fra
import com.daltaro.reka.module.self.model.FinishEvent
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.module.self.model.UpdatePartPagerEvent
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础代谢计算页面
 */
class InputInfo2Act : BaseAct<ActInputinfo3Binding>(true, true) {
    private val listFragment = ArrayList<Fragment>()

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("基础代谢计算")
        listFragment.add(Part1Fra())
        listFragment.add(Part2Fra())
        listFragment.add(Part3Fra())
        listFragment.add(Part4Fra())
        childBinding.viewPager2.adapter = PartPagerAdapter(this, listFragment)
        // Keeps one page on each side of the current one alive.
        childBinding.viewPager2.offscreenPageLimit = 1

        childBinding.viewPager2.registerOnPageChangeCallback(PageSelectedListener())
        // Replaces the default back action: it steps the pager back one page and closes the
        // activity only from the first page.
        baseBinding.title.llReturn.setOnClickListener {
            val currentItem = childBinding.viewPager2.currentItem
            if (currentItem != 0) {
                childBinding.viewPager2.currentItem = currentItem - 1
            } else {
                finish()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        App.sex = 0
        App.birthdayYear = ""
        App.birthdayMonth = ""
        App.height = ""
        App.weight = ""
    }


    override fun createChildBinding(): ActInputinfo3Binding {
        return ActInputinfo3Binding.inflate(layoutInflater)
    }

    class PageSelectedListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }


    /**
     * Returns the fragment instances built in initViews instead of creating new ones for each
     * position.
     */
    class PartPagerAdapter(fragmentActivity: FragmentActivity, private val fragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent?) {
        // Checks against the blank values that onDestroy resets to, sex 0 and empty strings, and
        // stops with a toast if any field is still blank.
        if (App.sex == 0 || App.birthdayYear == "" || App.birthdayMonth == "" || App.height == "" || App.weight == "") {
            ToastHelper.show(this, "请完善个人信息")
            return
        }
        //开始请求数据
        val params = hashMapOf(
            "token" to App.token,
            "sex" to App.sex,
            "birthday" to App.birthdayYear + "-" + App.birthdayMonth,
            "height" to App.height,
            "weight" to App.weight
        )
        // The birthday is sent as the year and month joined by a hyphen, e.g. "1990" and "5" give
        // "1990-5".
        OkHttpUtils.post(true, this, ConfigServerInterface.GETRESULT, params, object : CallBack<Part1Model>() {
            override fun onSuccess(response: Response?, result: Part1Model) {
                if (result.isSuccess()) {
                    // Finishing before the launch means going back from the result screen skips
                    // the calculator.
                    finish()
                    Part1ResultAct.start(JSONUtils.toJson(result), true)
                } else {
                    ToastHelper.show(this@InputInfo2Act, result.msg)
                }
            }

            override fun onError(response: Response?, e: Exception?) {

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePartPagerEvent(event: UpdatePartPagerEvent?) {
        // A null event is ignored; otherwise the pager jumps to the event's mPosition.
        event?.let {
            childBinding.viewPager2.currentItem = it.mPosition
        }
    }
}
