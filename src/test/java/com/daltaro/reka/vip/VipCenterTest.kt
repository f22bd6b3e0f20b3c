package com.daltaro.reka.vip

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.self.act.VipCenterAct
import com.daltaro.reka.module.self.frg.MeFragment
import com.daltaro.reka.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The text of the latest toast; ToastHelper shows its message in a view of its own. */
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.brarafen.base.R.id.tv_message)?.text?.toString()

/** Starts the app signed in and opens the 我的 tab, once the tab has shown the user. */
fun meTab(): Pair<MainActivity, MeFragment> {
    AppHost.launch()
    AppHost.runFor(1000)
    val main = AppHost.next() as MainActivity
    main.findViewById<ViewGroup>(R.id.main_tabbar)!!.getChildAt(4).performClick()
    AppHost.runFor(100)
    val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    AppHost.until { me.binding.tvId.text.contains(AppHost.server.userByToken(com.brarafen.base.base.App.token)!!.id.toString()) }
    return main to me
}

@RunWith(RobolectricTestRunner::class)
class VipCenterTest {

    private fun vipCentre(me: MeFragment): VipCenterAct {
        me.binding.llBuy!!.performClick()
        val vip = AppHost.next() as VipCenterAct
        AppHost.until { (vip.childBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return vip
    }

    /** WeChat's answer to a payment, as the WeChat app sends it back to the app's entry activity. */
    private fun weChatAnswers(errCode: Int, orderId: Int): WXPayEntryActivity {
        val app = RuntimeEnvironment.getApplication()
        val resp = PayResp().apply { this.errCode = errCode; extData = orderId.toString() }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = android.os.Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        return AppHost.start(shadowOf(app).nextStartedActivity) as WXPayEntryActivity
    }

    /**
     * From the Me tab: the VIP centre lists the goods; buying leaves an unpaid order and the user
     * no VIP; once the order is paid and WeChat answers, the VIP centre and the Me tab show VIP.
     */
    @Test
    fun buyingFromTheMeTabThenPayingMakesTheUserVip() {
        val user = AppHost.signIn()
        val (main, me) = meTab()
        val vip = vipCentre(me)
        assertEquals(4, vip.childBinding.recyclerView.adapter!!.itemCount)

        vip.childBinding.checkBox.isChecked = true
        vip.childBinding.tvBuy.performClick()
        AppHost.until { toastText() == "请先安装微信客户端" }
        val order = AppHost.server.orders(user.id).single()
        assertFalse(order.paid)
        assertFalse(user.isVip(LocalDate.now()))
        assertEquals("暂未开通", vip.childBinding.tvVipStatus.text.toString())

        AppHost.server.markPaid(order.id)
        val answer = weChatAnswers(0, order.id)
        assertEquals("支付成功", toastText())
        assertTrue(answer.isFinishing)
        AppHost.until { vip.childBinding.tvVipStatus.text.startsWith("有效期至") }

        vip.childBinding.ivClose.performClick()
        val tabs = main.findViewById<ViewGroup>(R.id.main_tabbar)!!
        tabs.getChildAt(0).performClick()
        tabs.getChildAt(4).performClick()
        AppHost.until { me.binding.llHasVip!!.isShown }
        assertEquals("立即续费", me.binding.tvType!!.text.toString())
    }

    /** Buying without the agreement ticked is refused before any order is made. */
    @Test
    fun buyingWithoutTheAgreementIsRefused() {
        val user = AppHost.signIn()
        val vip = vipCentre(meTab().second)
        vip.childBinding.tvBuy.performClick()
        AppHost.runFor(100)
        assertEquals("尚未同意协议", toastText())
        assertTrue(AppHost.server.orders(user.id).isEmpty())
    }
}
