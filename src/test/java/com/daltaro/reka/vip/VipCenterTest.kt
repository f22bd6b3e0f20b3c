/*
 * Drives the VIP centre, opened from the Me tab, against the in-memory server behind
 * AppHost.server. The tests check that the goods are listed and that a buy tap makes an order only
 * when the agreement is ticked and a phone is bound. They also check that marking that order paid,
 * then feeding WeChat's pay answer to WXPayEntryActivity, turns the user VIP on both screens. Each
 * test signs in first, then calls vipCentre on the fragment meTab returns, since vipCentre clicks
 * that tab's buy row.
 */
package com.daltaro.reka.vip

import android.view.ViewGroup
import com.daltaro.reka.AppHost
import com.daltaro.reka.account.toastText
import com.daltaro.reka.R
import com.daltaro.reka.module.self.act.PhoneLoginAct
import com.daltaro.reka.module.self.act.VipCenterAct
import com.daltaro.reka.module.self.frg.MeFragment
import com.daltaro.reka.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class VipCenterTest {

    private fun vipCentre(me: MeFragment): VipCenterAct {
        me.binding.llBuy!!.performClick()
        val vip = AppHost.next() as VipCenterAct
        // AppHost.until polls until the goods list has rows; the ?: 0 covers the adapter not being
        // set yet.
        AppHost.until { (vip.childBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return vip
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
        assertEquals(4, vip.childBinding.viewPager2.adapter!!.itemCount)

        vip.childBinding.checkBox.isChecked = true
        vip.childBinding.tvBuy.performClick()
        // The order already exists on the server at this point; the app then finds no WeChat
        // client under Robolectric and shows this toast, so the order stays unpaid.
        AppHost.until { toastText() == "请先安装微信客户端" }
        // single() also fails if the tap made no order or more than one.
        val order = AppHost.server.orders(user.id).single()
        assertFalse(order.paid)
        assertFalse(user.isVip(LocalDate.now()))
        assertEquals("暂未开通", vip.childBinding.tvVipStatus.text.toString())

        // Stands in for the payment provider's notice; without it the server would not grant VIP
        // when the app asks again.
        AppHost.server.markPaid(order.id)
        // errCode 0 is WeChat's success code, and extData carries the order id back to the app.
        val answer = weChatAnswers(PayResp().apply { errCode = 0; extData = order.id.toString() }, WXPayEntryActivity::class.java)
        assertEquals("支付成功", toastText())
        assertTrue(answer.isFinishing)
        AppHost.until { vip.childBinding.tvVipStatus.text.startsWith("有效期至") }

        // Closing the centre and switching to tab 0 and back to tab 4 shows the Me tab anew, so it
        // can pick up the new VIP state.
        vip.childBinding.ivClose.performClick()
        val tabs = main.findViewById<ViewGroup>(R.id.main_tabbar)!!
        tabs.getChildAt(0).performClick()
        tabs.getChildAt(4).performClick()
        AppHost.until { me.binding.llHasVip!!.isShown }
        assertEquals("立即续费", me.binding.tvType!!.text.toString())
        assertEquals("单月会员", me.binding.tvVipType!!.text.toString())
        assertEquals("有效期至：${user.vipExpire}", me.binding.tvExpiredAt!!.text.toString())
        AppHost.until { !me.binding.frameLayoutNoVip!!.isShown }
        assertTrue(me.binding.llVip!!.isShown)
    }

    /** Paying by Alipay hands the order to Alipay's SDK; with no Alipay here it stays unpaid. */
    @Test
    fun alipayOrderStaysUnpaid() {
        val user = AppHost.signIn()
        val vip = vipCentre(meTab().second)
        // Alipay is picked before ticking, so the order below must carry payWay "alipay".
        vip.childBinding.rlAliPay.performClick()
        vip.childBinding.checkBox.isChecked = true
        vip.childBinding.tvBuy.performClick()
        // With Alipay there is no toast to wait on, so the wait is for the order itself.
        AppHost.until { AppHost.server.orders(user.id).isNotEmpty() }
        val order = AppHost.server.orders(user.id).single()
        assertEquals("alipay", order.payWay)
        assertFalse(order.paid)
    }

    /** Buying without the agreement ticked is refused before any order is made, also once turned. */
    @Test
    fun buyingWithoutTheAgreementIsRefused() {
        val user = AppHost.signIn()
        val shown = vipCentre(meTab().second)
        AppHost.until { shown.supportFragmentManager.fragments.isNotEmpty() }
        // Recreating the activity, as after the screen is turned, checks that the refusal still
        // holds on a fresh instance; its goods load again, hence the second wait.
        val vip = AppHost.recreate() as VipCenterAct
        AppHost.until { (vip.childBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // The checkbox is left unticked on the recreated screen.
        vip.childBinding.tvBuy.performClick()
        // Gives the toast and any request time to land, so an empty order list shows that no order
        // was made.
        AppHost.runFor(100)
        assertEquals("尚未同意协议", toastText())
        assertTrue(AppHost.server.orders(user.id).isEmpty())
    }

    /** A user with no phone bound is sent to bind one, and no order is made. */
    @Test
    fun unboundUserIsSentToBindAPhoneBeforeBuying() {
        // Clearing mobile leaves this account with no phone bound.
        val user = AppHost.signIn().apply { mobile = null }
        val vip = vipCentre(meTab().second)
        vip.childBinding.checkBox.isChecked = true
        vip.childBinding.tvBuy.performClick()
        // Read straight after the click with no wait, so the app starts the bind screen within the
        // click itself.
        assertEquals(PhoneLoginAct::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertTrue(AppHost.server.orders(user.id).isEmpty())
    }
}
