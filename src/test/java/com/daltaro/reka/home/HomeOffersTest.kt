package com.daltaro.reka.home

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltaro.reka.AppHost
import com.daltaro.reka.R
import com.daltaro.reka.account.toastText
import com.daltaro.reka.food.settle
import com.daltaro.reka.module.home.act.BannerDetailAct
import com.daltaro.reka.module.home.model.PaySuccessEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.daltaro.reka.module.home.dialog.HomePopDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeOffersTest {

    /** The banners turn every 3 s, and a tap opens the banner's detail under its name. */
    @Test
    fun bannersTurnAndATapOpensItsDetail() {
        AppHost.signIn()
        val home = HomeTab.open()
        val pager = home.binding.vpBanner
        AppHost.until { (pager.adapter?.itemCount ?: 0) > 0 }
        val turns = mutableListOf<Long>()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                turns += SystemClock.uptimeMillis()
            }
        })
        // Timed on the clock at each turn: Robolectric moves its clock on by a frame with every
        // frame an animation asks for, so a wait can end later than asked.
        AppHost.runFor(6000)
        assertEquals(3000.0, (turns[1] - turns[0]).toDouble(), 20.0)
        val pages = pager.getChildAt(0) as RecyclerView
        AppHost.until { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val detail = AppHost.next() as BannerDetailAct
        assertEquals(if (pager.currentItem % 2 == 0) "一对一减脂指导" else "新人专享会员礼", detail.intent.getStringExtra("title"))
    }

    /**
     * The floating offer counts down; a tap makes an unpaid WeChat order, and no VIP, until it is
     * paid; then the offer, its price and countdown are gone.
     */
    @Test
    fun theOfferMakesAnUnpaidOrderAndGoesOnceItIsPaid() {
        val user = AppHost.signIn()
        val home = HomeTab.open()
        // The offer lasts a day from sign-up: 24:00:00 if the answer came within its first second
        AppHost.runFor(1000)
        assertEquals("23", home.binding.tvHour.text.toString())
        assertEquals("¥19", home.binding.tvPrince.text.toString())
        home.binding.llVipTip.performClick()
        AppHost.until { toastText() == "请先安装微信客户端" }
        val order = AppHost.server.orders(user.id).single()
        assertEquals("wechat" to "首页_悬浮窗", order.payWay to order.fromPath)
        assertFalse(order.paid)
        assertFalse(user.isVip(LocalDate.now()))
        assertTrue(home.binding.llVipTip.isShown)
        AppHost.server.markPaid(order.id)
        EventBus.getDefault().post(PaySuccessEvent())
        AppHost.until { !home.binding.llVipTip.isShown }
        // 会员看不到优惠价和倒计时
        assertFalse(home.binding.tvPrince.isShown || home.binding.tvSecend.isShown)
    }

    /** The first-order pop shows its goods; buying needs the agreement, then makes an unpaid Alipay order. */
    @Test
    fun theFirstOrderPopShowsItsGoodsAndBuysOnlyWithTheAgreement() {
        val user = AppHost.signIn()
        HomeTab.open()
        var pop: HomePopDialog? = null
        AppHost.until { pop = ShadowDialog.getShownDialogs().filterIsInstance<HomePopDialog>().firstOrNull(); pop != null }
        assertEquals("连续包月", pop!!.findViewById<TextView>(R.id.tvRuleDesc).text.toString())
        pop!!.findViewById<View>(R.id.tvBuy).performClick()
        assertEquals("尚未同意协议", toastText())
        pop!!.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        pop!!.findViewById<View>(R.id.tvBuy).performClick()
        AppHost.until { AppHost.server.orders(user.id).isNotEmpty() }
        val order = AppHost.server.orders(user.id).single()
        assertEquals("alipay" to "活动_首单弹窗", order.payWay to order.fromPath)
        assertFalse(order.paid)
    }

    /** A newer version on the server prompts the update (a forced one can't be closed); the same version doesn't. */
    @Test
    fun aNewerVersionPromptsTheUpdateAndTheSameVersionDoesNot() {
        try {
            AppHost.server.setNewestVersion(2, "1.1.0", "修复问题", "https://download.example/reka.apk", true)
            AppHost.signIn()
            HomeTab.open()
            val prompt = HomeTab.dialogWith(R.id.tvUpdate)
            assertEquals("v1.1.0", prompt.findViewById<TextView>(R.id.tvVersion).text.toString())
            assertFalse(prompt.findViewById<View>(R.id.ivClose).isShown)
            prompt.dismiss()
            AppHost.server.setNewestVersion(1, "1.0.0", "", "", false)
            AppHost.signIn()
            HomeTab.open()
            settle()
            assertEquals(1, HomeTab.dialogsWith(R.id.tvUpdate))
        } finally {
            AppHost.server.setNewestVersion(0, "", "", "", false)
        }
    }

    /** The guide is offered once; it lays its pages over the screen, and the how-to button shows it again. */
    @Test
    fun theGuideIsOfferedOnceAndShownAgainFromTheHowToButton() {
        AppHost.signIn()
        val home = HomeTab.open()
        val content = home.requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val before = content.childCount
        HomeTab.dialogWith(R.id.llOpt).findViewById<View>(R.id.ivOk).performClick()
        assertEquals(before + 1, content.childCount)
        val guide = content.getChildAt(before)
        repeat(4) { guide.performClick() }
        assertEquals(before, content.childCount)
        home.binding.ivHowToaUse.performClick()
        assertEquals(before + 1, content.childCount)
        HomeTab.open()
        assertEquals(1, HomeTab.dialogsWith(R.id.llOpt))
    }

    /** Reaching the target weight: the achievement pops once by itself, and the medal shows it again. */
    @Test
    fun reachingTheTargetShowsTheAchievement() {
        val user = AppHost.signIn()
        user.part2Over = true
        user.startWeight = 70.0
        user.targetWeight = 65.0
        user.weight = 64.5
        val home = HomeTab.open()
        val pop = HomeTab.dialogWith(R.id.tvWegithValue)
        assertEquals("5.5", pop.findViewById<TextView>(R.id.tvWegithValue).text.toString())
        assertEquals("100%", pop.findViewById<TextView>(R.id.tvCount).text.toString())
        pop.findViewById<View>(R.id.ivOk).performClick()
        assertFalse(pop.isShowing)
        assertTrue(home.binding.ivAchieve.isShown)
        home.binding.ivAchieve.performClick()
        assertEquals(2, HomeTab.dialogsWith(R.id.tvWegithValue))
    }

    /** The lucky draw spends the user's draw, says so, and its entry goes once none are left. */
    @Test
    fun theLuckyDrawSpendsTheDraws() {
        val user = AppHost.signIn()
        val home = HomeTab.open()
        home.binding.ivKai.performClick()
        val lucky = HomeTab.dialogWith(R.id.llStart)
        assertEquals("1", lucky.findViewById<TextView>(R.id.tvCount).text.toString())
        lucky.findViewById<View>(R.id.llStart).performClick()
        HomeTab.dialogWith(R.id.ivTip)
        assertEquals(0, user.luckyLeft)
        AppHost.until { !home.binding.ivKai.isShown }
    }
}
