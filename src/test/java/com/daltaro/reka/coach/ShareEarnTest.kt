/*
 * Drives the share-and-earn screens reached from the Me tab's llCash row, with users, orders and
 * invitations set up on AppHost's server. shareEarn opens the dashboard and waits for its total,
 * so every figure read afterwards is the loaded one. Later screens are taken from AppHost.next and
 * dialogs from HomeTab.dialogWith. In the earning test the friend signs in and orders first, then
 * the inviter signs in. The dashboard opened after that shows the inviter's figures, as the
 * assertions expect.
 */
package com.daltaro.reka.coach

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltaro.reka.AppHost
import com.daltaro.reka.account.toastText
import com.daltaro.reka.R
import com.daltaro.reka.module.self.act.IncomeDetailAct
import com.daltaro.reka.module.self.act.InviteListAct
import com.daltaro.reka.module.self.act.ShareEarnAct
import com.daltaro.reka.module.self.act.WithdrawAct
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.home.HomeTab
import com.daltaro.reka.vip.meTab
import com.daltaro.reka.vip.weChatAnswers
import com.daltaro.reka.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareEarnTest {

    private fun shareEarn(): ShareEarnAct {
        meTab().second.binding.llCash!!.performClick()
        val share = AppHost.next() as ShareEarnAct
        // The figures are read only once tvTotalMoney is filled; before that its text is empty.
        AppHost.until { share.childBinding.tvTotalMoney.text.isNotEmpty() }
        return share
    }

    /**
     * A new user's dashboard shows nothing earned; withdrawing below the threshold shows the tip,
     * whose 去邀请 opens the poster with the share link's QR code, saved to the gallery; sharing
     * needs WeChat.
     */
    @Test
    fun newUserSeesNothingEarnedAndTheWithdrawTipLeadsToThePoster() {
        AppHost.signIn()
        val share = shareEarn()
        assertEquals("0.00", share.childBinding.tvTotalMoney.text.toString())
        assertEquals("0", share.childBinding.tvShareNum.text.toString())

        // With 0.00 earned, 提现 shows the tip dialog; with 30.60 in the last test the same row
        // opens WithdrawAct instead.
        share.childBinding.llWithdraw.performClick()
        HomeTab.dialogWith(R.id.tvGoInvite).findViewById<View>(R.id.tvGoInvite).performClick()
        val poster = HomeTab.dialogWith(R.id.ivQrCode)
        // tvDays reading 7天 marks the poster as filled before its QR code is checked.
        AppHost.until { poster.findViewById<TextView>(R.id.tvDays).text.toString() == "7天" }
        assertNotNull(poster.findViewById<ImageView>(R.id.ivQrCode).drawable)

        poster.findViewById<View>(R.id.llSaveToPhone).performClick()
        assertEquals("已保存到相册", toastText())
        poster.findViewById<View>(R.id.llShareWechat).performClick()
        // No WeChat app is installed under Robolectric, so sharing stops at this toast.
        assertEquals("未安装微信", toastText())
    }

    /** WeChat's answer after a share is told to the user, and its screen closes. */
    @Test
    fun weChatShareAnswerIsShown() {
        // -2 is the WeChat SDK's user-cancel code, which the activity answers with 取消分享.
        val answer = weChatAnswers(SendMessageToWX.Resp().apply { errCode = -2 }, WXEntryActivity::class.java)
        assertEquals("取消分享", toastText())
        assertTrue(answer.isFinishing)
    }

    /**
     * An invited friend's paid year order earns 30 %: the dashboard, the invite list and the
     * income detail show it, and at 10 yuan or more 提现 opens the withdrawals with their tutorial.
     */
    @Test
    fun invitedFriendsPaidOrderEarnsAShareAndOpensWithdrawing() {
        val friend = AppHost.signIn()
        HomeTab.post(ConfigServerInterface.CREATE, mapOf("package_id" to 3, "pay_way" to "wechat"))
        // markPaid settles the friend's order; single() fails if CREATE made none or several.
        AppHost.server.markPaid(AppHost.server.orders(friend.id).single().id)

        val user = AppHost.signIn()
        AppHost.server.invite(user.id, friend.id)
        val share = shareEarn()
        // 30.60 is 30 % of 102.00, the amount this paid year order carries.
        assertEquals("30.60", share.childBinding.tvTotalMoney.text.toString())
        assertEquals("1", share.childBinding.tvShareNum.text.toString())

        share.childBinding.llInviate.performClick()
        val invites = AppHost.next() as InviteListAct
        AppHost.until { invites.childBinding.recyclerView.adapter!!.itemCount == 1 }
        share.childBinding.llTotalIncome.performClick()
        val income = AppHost.next() as IncomeDetailAct
        AppHost.until { income.childBinding.tvOrderCount.text.toString() == "1" }
        assertEquals("30.60", income.childBinding.tvCurrentIncome.text.toString())
        share.childBinding.llWithdraw.performClick()
        val withdraw = AppHost.next() as WithdrawAct
        AppHost.until { withdraw.childBinding.tvWithdrawable.text.toString() == "30.60" }
        withdraw.childBinding.btnContactService.performClick()
        assertEquals("请先安装微信客户端", toastText())
        // The last child of the title bar's llMore opens the tutorial dialog, found by its
        // rlTitleBar.
        withdraw.baseBinding.title.llMore.getChildAt(withdraw.baseBinding.title.llMore.childCount - 1).performClick()
        assertTrue(HomeTab.dialogWith(R.id.rlTitleBar).isShowing)
    }
}
