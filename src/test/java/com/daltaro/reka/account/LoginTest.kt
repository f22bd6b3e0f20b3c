package com.daltaro.reka.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brarafen.base.base.App
import com.daltaro.reka.AppHost
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.module.self.act.LoginAct
import com.daltaro.reka.module.self.act.PhoneLoginAct
import com.daltaro.reka.module.self.act.PhoneLoginCodeAct
import com.daltaro.reka.module.self.act.ProtocolAuthAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Waits for the activity the app asks for once the server has answered, and starts it. */
internal fun awaitNext(): Activity {
    AppHost.until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppHost.next()!!
}

/** The text of the app's own toast (ToastHelper shows it in a view of its own). */
internal fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

/** Asks for a code on the phone-number screen; the server's SMS stand-in hands it back. */
internal fun requestCode(phone: PhoneLoginAct, mobile: String): Activity {
    phone.childBinding.etPhone.setText(mobile)
    phone.childBinding.checkBox.isChecked = true
    phone.childBinding.tvGetCode.performClick()
    return awaitNext()
}

internal fun phoneScreen(isBind: Boolean = false): PhoneLoginAct {
    AppHost.launch()
    val intent = Intent(RuntimeEnvironment.getApplication(), PhoneLoginAct::class.java).putExtra("isBind", isBind)
    return AppHost.start(intent) as PhoneLoginAct
}

internal fun enterCode(screen: Activity, code: String) = screen.findViewById<EditText>(R.id.et)!!.setText(code)

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** Fresh install: agree, log in some other way, phone number, the SMS code: the main screen, signed in. */
    @Test
    fun freshInstallLogsInByPhoneAndSmsCode() {
        AppHost.launch()
        AppHost.runFor(1000)
        (AppHost.next() as ProtocolAuthAct).childBinding.tvAgreen.performClick()
        assertTrue(!App.isAgreementDeclined)
        val login = AppHost.next() as LoginAct
        login.childBinding.tvOtherLogin.performClick()
        val phone = AppHost.next() as PhoneLoginAct
        val mobile = "13800000001"
        val code = requestCode(phone, mobile) as PhoneLoginCodeAct
        enterCode(code, AppHost.server.lastCode(mobile))

        assertTrue(awaitNext() is MainActivity)
        val user = AppHost.server.userByMobile(mobile)!!
        assertEquals(user.id.toString(), App.userId)
        assertEquals(user.token, App.token)
        assertTrue(login.isFinishing && phone.isFinishing && code.isFinishing)
        // 首页读回用户详情：已绑定手机号，推送别名带上 UID
        AppHost.until { App.isBound }
        val alias = RuntimeEnvironment.getApplication().getSharedPreferences("JPushInterface", 0).getString("alias", "")
        assertTrue(alias!!.endsWith("_${user.id}"))
    }

    /** Refusing the agreement makes a visitor; the visitor warning's agree leads to the login screen alone. */
    @Test
    fun refusedAgreementMakesAVisitorWhoseWarningLeadsToLogin() {
        AppHost.launch()
        AppHost.runFor(1000)
        (AppHost.next() as ProtocolAuthAct).childBinding.tvRefuse.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        val main = AppHost.next() as MainActivity
        assertTrue(App.isVisitor && App.isAgreementDeclined)

        main.findViewById<View>(R.id.tab_more_iv)!!.performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgreen).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginAct::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(!App.isVisitor && !App.isAgreementDeclined)
    }

    /** One-key login is not to be had here: once told so, the screen stays for the other way. */
    @Test
    fun oneKeyLoginUnavailableStaysOnTheLoginScreen() {
        AppHost.launch()
        val login = AppHost.start(Intent(RuntimeEnvironment.getApplication(), LoginAct::class.java)) as LoginAct
        login.childBinding.tvOneKeyLogin.performClick()
        AppHost.until { toastText() != null }
        assertTrue(!login.isFinishing && !App.isLoggedIn)
    }

    /** No code is asked for without the agreement ticked, nor for an empty number. */
    @Test
    fun codeIsNotSentWithoutAgreementOrNumber() {
        val phone = phoneScreen()
        phone.childBinding.tvGetCode.performClick()
        assertEquals("尚未同意隐私协议和服务协议", toastText())
        phone.childBinding.checkBox.isChecked = true
        phone.childBinding.tvGetCode.performClick()
        AppHost.until { toastText() == "请输入正确的手机号" }
        assertNull(AppHost.next())
    }

    /** A wrong code is refused with the server's reason, and nothing is stored. */
    @Test
    fun wrongSmsCodeIsRefused() {
        val mobile = "13800000002"
        val code = requestCode(phoneScreen(), mobile)
        val wrong = if (AppHost.server.lastCode(mobile) == "123456") "654321" else "123456"
        enterCode(code, wrong)
        AppHost.until { toastText() == "验证码错误或已失效" }
        assertNull(AppHost.next())
        assertTrue(!App.isLoggedIn && !code.isFinishing)
    }
}
