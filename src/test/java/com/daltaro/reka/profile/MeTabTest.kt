/*
 * Tests of the Me tab, which is reached through tab-bar child 4: the profile header and offer
 * countdown, the edit-info dialog, the screen each row starts, visitor warnings, phone binding,
 * the audit switch and the coach guide. tap() reads the started intent from Robolectric's queue of
 * the application and yields null when nothing started. screen() turns that intent into a short
 * string, so one assertEquals checks both the target screen and its extras. Effects on the server
 * side are read from the user record that AppHost.signIn returns and from AppHost.server.
 */
package com.daltaro.reka.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.account.awaitNext
import com.daltaro.reka.account.toastText
import com.daltaro.reka.shell.startAsVisitor
import com.daltaro.reka.module.self.act.GuideAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun MainActivity.press(id: Int) = findViewById<View>(id)!!.performClick()

    /** Taps a row whose screen starts at once, and returns the started intent or null. */
    private fun MainActivity.tap(id: Int): Intent? {
        press(id)
        AppHost.runFor(0)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The started intent's screen and its extras, as "Screen{key=value}". */
    private fun Intent?.screen() = this?.component?.className?.substringAfterLast('.') +
        (this?.extras?.takeUnless { it.isEmpty }?.let { e -> e.keySet().sorted().associateWith { e.get(it) } } ?: "")

    /** The profile with the offer card and its countdown; a new nickname and avatar through EditInfoDialog. */
    @Test
    fun profileShowsTheUserAndTheNicknameAndAvatarSetThroughEditInfo() {
        val user = AppHost.signIn()
        val me = openMeTab()
        assertEquals(user.nickname, me.text(R.id.tvName))
        assertEquals("UID：${user.id}", me.text(R.id.tvId))
        // A user without VIP sees 暂未开通 as the expiry.
        assertEquals("暂未开通", me.text(R.id.tvExpiredAt))
        // The offer price comes from a server answer, so the test waits for it before reading the
        // countdown.
        AppHost.until { me.text(R.id.tvCurrent) == "19/月" }
        AppHost.until { me.text(R.id.tvHour).isNotEmpty() }
        // The offer lasts a day from sign-up: 24:00:00 if the answer came within its first second
        AppHost.runFor(1000)
        assertEquals("23", me.text(R.id.tvHour))
        val seconds = me.text(R.id.tvSecend)
        // Advancing the looper clock by 2000 ms has to lower the seconds field by exactly 2, which
        // shows the countdown ticks on the clock the looper runs.
        AppHost.runFor(2000)
        assertEquals(seconds.toInt() - 2, me.text(R.id.tvSecend).toInt())

        me.findViewById<View>(R.id.llInfo)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(user.nickname, dialog.findViewById<EditText>(R.id.etNickname).text.toString())
        // flHeader opens a second dialog for the picture source. tvAlbum in it starts an activity
        // for a result.
        dialog.findViewById<View>(R.id.flHeader).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlbum).performClick()
        // An 8×8 JPEG is written to the cache, so the returned Uri points to a file that can
        // really be decoded.
        val photo = File(me.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(me).nextStartedActivityForResult
        // The pending startActivityForResult is answered with RESULT_OK and the file's Uri, as a
        // gallery would answer it.
        shadowOf(me).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        dialog.findViewById<EditText>(R.id.etNickname).setText("小明")
        dialog.findViewById<View>(R.id.tvSave).performClick()
        AppHost.until { me.text(R.id.tvName) == "小明" }
        assertEquals("信息更新成功", toastText())
        // The server's record gets an avatar, so the picture went up along with the nickname.
        assertTrue(user.avatar.isNotEmpty())

        // A new MainActivity has to read the nickname back from the server, not from the old
        // views.
        val again = openMeTab()
        assertEquals("小明", again.text(R.id.tvName))
        again.findViewById<View>(R.id.llInfo)!!.performClick()
        assertEquals("小明", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etNickname).text.toString())
    }

    @Test
    fun emptyNicknameIsRefused() {
        val user = AppHost.signIn()
        openMeTab().findViewById<View>(R.id.llInfo)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A nickname of spaces only counts as empty. The dialog stays open and the server keeps
        // the default nickname that starts with 热卡用户.
        dialog.findViewById<EditText>(R.id.etNickname).setText("  ")
        dialog.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请输入昵称", toastText())
        assertTrue(dialog.isShowing)
        assertTrue(user.nickname.startsWith("热卡用户"))
    }

    /** A bound user without VIP, coach application or body test. */
    @Test
    fun eachRowStartsItsScreen() {
        AppHost.signIn()
        val me = openMeTab()
        // llBind is hidden because the signed-in user is bound to a phone.
        assertFalse(me.findViewById<View>(R.id.llBind)!!.isShown)
        assertEquals("SettingAct", me.tap(R.id.llSetting).screen())
        // InputInfo1Act gets an extra "data" with an empty value.
        assertEquals("InputInfo1Act{data=}", me.tap(R.id.llReport).screen())
        assertEquals("MyCollectAct", me.tap(R.id.llCollect).screen())
        assertEquals("VipCenterAct{fromPath=常驻_个人中心}", me.tap(R.id.llBuy).screen())
        // Both rows open the VIP centre and differ only in fromPath.
        assertEquals("VipCenterAct{fromPath=常驻_会员中心}", me.tap(R.id.ivVipTip).screen())
        assertEquals("ShareEarnAct", me.tap(R.id.llCash).screen())
        assertEquals("CommoneWebViewAct{title=隐私政策, url=https://service.example/agreement/app_agreement.html}",
            me.tap(R.id.tvPrivacyPolicy).screen())
        assertEquals("CommoneWebViewAct{title=用户协议, url=https://service.example/agreement/user_agreement.html}",
            me.tap(R.id.tvUserProtocol).screen())
        // press rather than tap, because the coach screen does not start within the first looper
        // pass. awaitNext waits for it.
        me.press(R.id.llCoachAuth)
        assertEquals("CoachAuthAct", awaitNext().intent.screen())
        // Clearing the cache starts no screen. It shows the toast and resets the size shown to
        // 0.00 KB.
        assertNull(me.tap(R.id.llCache))
        assertEquals("清理完成", toastText())
        assertEquals("0.00 KB", me.text(R.id.tvCache))
    }

    /** A visitor (agreement refused) gets the visitor warning from the rows that need an account. */
    @Test
    fun visitorsAreWarned() {
        val main = startAsVisitor()
        main.findViewById<com.brarafen.base.tabbar.NavigateTabBar>(R.id.main_tabbar)!!.getChildAt(4).performClick()
        AppHost.runFor(100)
        // For each row that needs an account, no screen starts and the warning dialog shows. It is
        // dismissed so the screen is clear for the next row.
        for (row in listOf(R.id.llInfo, R.id.llSetting, R.id.llCoachAuth, R.id.llReport, R.id.llTargetAdjust, R.id.llVip, R.id.llCash)) {
            assertNull(main.tap(row))
            assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgreen) != null)
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    /** An account not bound to a phone is sent to bind it; a bound one gets an order for the offer. */
    @Test
    fun unboundUsersAreSentToBindTheirPhone() {
        // mobile = null makes this account unbound on the server.
        val user = AppHost.signIn().apply { mobile = null }
        val me = openMeTab()
        assertTrue(me.findViewById<View>(R.id.llBind)!!.isShown)
        assertEquals("BindAct", me.tap(R.id.llBind).screen())
        // An unbound user goes to BindAct from settings too.
        assertEquals("BindAct", me.tap(R.id.llSetting).screen())
        AppHost.until { me.text(R.id.tvCurrent).isNotEmpty() }
        assertEquals("PhoneLoginAct{isBind=true}", me.tap(R.id.tvUnLock).screen())

        // Binding on the server and then opening a new Me tab makes tvUnLock place an order
        // instead of sending the user to log in by phone. The payment then stops at the toast
        // about installing the client, which the test reaches after the order is stored.
        user.mobile = "13900009999"
        val bound = openMeTab()
        AppHost.until { bound.text(R.id.tvCurrent).isNotEmpty() }
        bound.press(R.id.tvUnLock)
        AppHost.until { toastText() == "请先安装微信客户端" }
        assertEquals(1, AppHost.server.orders(user.id).size)
    }

    @Test
    fun auditHidesTheEarningsRow() {
        AppHost.signIn()
        // try/finally puts the audit flag back, so it does not stay set for what runs after this
        // test.
        AppHost.server.setAudit(true)
        try {
            val me = openMeTab()
            AppHost.until { me.findViewById<View>(R.id.llCash)!!.visibility == View.GONE }
        } finally {
            AppHost.server.setAudit(false)
        }
    }

    /** The coach guide shows the coach's picture from CONFIG and saves its QR code to the gallery. */
    @Test
    fun guideShowsTheCoachAndSavesTheQrCode() {
        AppHost.signIn()
        // The row's intent is started through AppHost.start, because tap() only reads the intent
        // from the queue.
        val guide = AppHost.start(openMeTab().tap(R.id.llGuide)!!) as GuideAct
        // the server's picture (32 px), not the placeholder (48 px)
        AppHost.until { (guide.childBinding.ivGuide.drawable as? BitmapDrawable)?.bitmap?.width == 32 }
        guide.childBinding.tvSave.performClick()
        AppHost.until { toastText() == "已存储到本地相册，\n打开相册查看" }
        // single() throws unless the save made exactly one insert into the content resolver.
        val saved = shadowOf(guide.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("DCIM/reka", saved.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }
}
