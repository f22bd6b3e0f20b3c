/*
 * Drives the account screens end to end against AppHost's in-process server: AppHost.signIn
 * creates a signed-in user whose server record the test can change and read back, startMain opens
 * the main screen, and next hands over each activity the app asks for. Clicks go through the real
 * views, and AppHost.until runs the looper until the server's answer has reached the UI. Most
 * tests check that the server's user record and the app's session state in App agree.
 */
package com.daltaro.reka.account

import android.content.Intent
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.brarafen.base.base.App
import com.brarafen.base.base.PreferenceHelper
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.SplashAct
import com.daltaro.reka.module.self.act.BindAct
import com.daltaro.reka.module.self.act.BindPhoneCodeAct
import com.daltaro.reka.module.self.act.CommoneWebViewAct
import com.daltaro.reka.module.self.act.LogOffAct
import com.daltaro.reka.module.self.act.LoginAct
import com.daltaro.reka.module.self.act.PhoneLoginAct
import com.daltaro.reka.module.self.act.ServiceSettingAct
import com.daltaro.reka.module.self.act.SettingAct
import com.daltaro.reka.module.self.frg.MeFragment
import com.daltaro.reka.profile.meTab
import com.daltaro.reka.shell.startMain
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

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /** 我的 tab, once USERDETAIL has answered. */
    private fun meTab(main: MainActivity) = main.meTab().supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()

    /**
     * Shared path to the settings screen: sign in, open the main screen, then tap the settings row
     * on the 我的 tab.
     */
    private fun settings(): SettingAct {
        AppHost.signIn()
        meTab(startMain()).binding.llSetting.performClick()
        return AppHost.next() as SettingAct
    }

    /** An account without a phone number binds one by SMS code, and keeps its id and token. */
    @Test
    fun unboundUserBindsPhoneBySmsCode() {
        // Clearing mobile on the server's record before the main screen loads makes USERDETAIL
        // report the account as unbound, so the bind row shows.
        val user = AppHost.signIn().apply { mobile = null }
        val me = meTab(startMain())
        assertEquals(View.VISIBLE, me.binding.llBind.visibility)
        me.binding.llBind.performClick()
        (AppHost.next() as BindAct).childBinding.tvOtherLogin.performClick()
        val phone = AppHost.next() as PhoneLoginAct
        val mobile = "13800000011"
        val code = requestCode(phone, mobile) as BindPhoneCodeAct
        // lastCode reads back the code the server issued for this number, so the right code is
        // entered without any SMS.
        enterCode(code, AppHost.server.lastCode(mobile))

        AppHost.until { code.isFinishing && phone.isFinishing }
        assertEquals(mobile, user.mobile)
        // Binding keeps the session: the app's token is still the user's own, not a new login.
        assertEquals(user.token, App.token)
        // The bind row hides only after the tab reloads the user's details, so this waits rather
        // than checks at once.
        AppHost.until { me.binding.llBind.visibility == View.GONE }
        assertTrue(App.isBound)
    }

    /** A number that another account holds can't be bound: the account stays as it was. */
    @Test
    fun bindingANumberOfAnotherAccountIsRefused() {
        val mobile = "13800000012"
        // Gives the number to a separate account first, so the bind request that follows clashes
        // with it.
        AppHost.server.createUser(mobile)
        val user = AppHost.signIn().apply { this.mobile = null }
        val code = requestCode(phoneScreen(isBind = true), mobile)
        enterCode(code, AppHost.server.lastCode(mobile))
        AppHost.until { toastText() == "该手机号已绑定其他账号" }
        // The signed-in user's record is untouched and the code screen stays open for another try.
        assertTrue(user.mobile == null && !code.isFinishing)
    }

    /** The push switch stops push; logging out ends the session and opens the login screen alone. */
    @Test
    fun settingsSwitchPushOffAndLogOut() {
        val setting = settings()
        val user = AppHost.server.userByToken(App.token)!!
        val app = RuntimeEnvironment.getApplication()
        // The switch opens in the on position, the same default that JPUSH_SWITCH falls back to.
        assertTrue(setting.childBinding.switchButton.isOpened)
        setting.childBinding.switchButton.performClick()
        assertTrue(JPushInterface.isPushStopped(app))
        assertFalse(PreferenceHelper.getBoolean("JPUSH_SWITCH", true))

        setting.childBinding.tvLoginOut.performClick()
        // Logging out goes through a confirm dialog; tvOk is its confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        AppHost.until { setting.isFinishing }
        // Lets anything posted after the settings screen finishes run before the started intent is
        // read.
        AppHost.runFor(100)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginAct::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(user.token)
        assertFalse(App.isLoggedIn)
        // Logout also clears the push alias the app saved at sign-in.
        assertNull(app.getSharedPreferences("JPushInterface", 0).getString("alias", null))
    }

    /** Settings → agreements → a row opens the web page viewer with that agreement. */
    @Test
    fun agreementsOpenInTheWebViewer() {
        settings().childBinding.rlService.performClick()
        (AppHost.next() as ServiceSettingAct).childBinding.rlPrivacyPolicy.performClick()
        val web = AppHost.next() as CommoneWebViewAct
        assertEquals("隐私政策", web.baseBinding.title.publicTitle.text.toString())
        assertEquals("https://service.example/agreement/app_agreement.html",
            shadowOf(web.childBinding.webView).lastLoadedUrl)
    }

    /** Delete account: the button waits out the reading time; confirmed, the account is gone. */
    @Test
    fun deleteAccountAfterTheReadingTime() {
        val setting = settings()
        // The id is read now because the session is cleared once the account is deleted.
        val id = App.userId.toInt()
        setting.childBinding.rlLogOff.performClick()
        val logOff = AppHost.next() as LogOffAct
        val before = ShadowDialog.getLatestDialog()
        logOff.childBinding.tvLogOff.performClick()
        // Before the reading time is up, tapping the button shows no new dialog: the latest dialog
        // is still the one seen before.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        // 5000 ms on the clock is enough for the button to accept the tap.
        AppHost.runFor(5000)
        logOff.childBinding.tvLogOff.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()

        assertTrue(awaitNext() is SplashAct)
        assertNull(AppHost.server.user(id))
        assertFalse(App.isLoggedIn)
        assertTrue(logOff.isFinishing)
    }

    /** A token the server no longer knows (403): preferences wiped, back to the splash screen alone. */
    @Test
    fun unknownTokenSendsTheAppOffline() {
        AppHost.signIn()
        // Overwrites the stored token with one the server has never issued, so the main screen's
        // first request is refused with 403.
        PreferenceHelper.putString("TOKEN", "no-such-token")
        val main = startMain()
        AppHost.until { main.isFinishing }
        AppHost.runFor(100)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashAct::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Going offline leaves the app signed out and marks the agreement as declined, so the next
        // launch asks again.
        assertTrue(!App.isLoggedIn && App.isAgreementDeclined)
    }
}
