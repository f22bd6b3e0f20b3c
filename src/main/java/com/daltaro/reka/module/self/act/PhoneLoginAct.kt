/*
 * Collects a phone number for login or for phone binding, asks the server to send an SMS code, and
 * hands the number on to a code-entry screen. Each edit of the field checks its length, and only
 * exactly 11 characters give tvGetCode the clickable style. A tap also needs the agreement
 * checkbox ticked before the SENDSMS post with bz "login" is sent. The isBind extra, set through
 * launch, decides whether a successful send opens BindPhoneCodeAct or PhoneLoginCodeAct. The
 * screen closes itself when a LoginSuccessEvent arrives, which PhoneLoginCodeAct posts after a
 * successful login.
 */
package com.daltaro.reka.module.self.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActPhoneLoginBinding
import com.daltaro.reka.module.self.model.LoginSuccessEvent
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import app.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneLoginAct :
    BaseAct<ActPhoneLoginBinding>(true, false) {

    /**
     * Read from the launch intent under ISBIND; true sends a successful SMS request to the
     * bind-code screen instead of the login-code screen.
     */
    val isBind: Boolean by safeIntentExtras(ISBIND)

    companion object {
        private const val ISBIND = "isBind"

        // Starts this screen from whichever activity is on top, so callers need no Context; the
        // flag travels as an intent extra and is read back through isBind.
        fun launch(isBind: Boolean) {
            val activity: Activity = topActivity
            val bundle: Bundle    = bundleOf(
                ISBIND to isBind,
            )

            val intent = Intent(activity, PhoneLoginAct::class.java)
                .putExtras(bundle)

            activity.startActivity(intent)
        }
    }

    override fun initViews() {

        childBinding.ivReturn.setOnClickListener {
            finish()
        }
        // Both agreement links open in CommoneWebViewAct, so they can be read before the checkbox
        // is ticked.
        childBinding.tvPrivacyPolicy.setOnClickListener {
            CommoneWebViewAct.start("隐私政策","https://service.example/agreement/app_agreement.html")
        }
        childBinding.tvService.setOnClickListener {
            CommoneWebViewAct.start("用户协议","https://service.example/agreement/user_agreement.html")
        }

        childBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing here
            }

            // The length check runs after every edit, so deleting from 11 characters back to 10
            // turns the button off again.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val textView = childBinding.tvGetCode
                // 手机号满 11 位才允许获取验证码
                if (s.length == 11) {

                    textView.isClickable = true // 允许点击

                    textView.setBackgroundResource(R.drawable.login_border_4) // 设置背景资源

                    textView.setTextColor(Color.parseColor("#222222")) // 设置文本颜色为黑色
                } else {
                    textView.isClickable = false // 禁止点击

                    textView.setBackgroundResource(R.drawable.login_border_3) // 设置背景资源

                    textView.setTextColor(Color.parseColor("#666666")) // 设置文本颜色为灰色
                }
            }
        })

        // Consent is checked first; without it only a toast is shown and no request is made.
        childBinding.tvGetCode.setOnClickListener {
            if (childBinding.checkBox.isChecked) {
                var params = java.util.HashMap<String, String>().apply {
                    put("mobile", childBinding.etPhone.text.toString())
                    put("bz", "login")
                }
                // The number is read again inside onSuccess, so the next screen gets the field's
                // text as it is when the response arrives, not as it was at tap time.
                OkHttpUtils.post(true, this, ConfigServerInterface.SENDSMS, params, object :
                    CallBack<BaseResponse>() {
                    override fun onError(
                        response: okhttp3.Response?,
                        e: java.lang.Exception?
                    ) {

                    }

                    override fun onSuccess(response: okhttp3.Response?, result: BaseResponse) {

                        if(result.isSuccess) {
                            if(isBind) {
                                BindPhoneCodeAct.start(childBinding.etPhone.text.toString())
                            }else {
                                PhoneLoginCodeAct.launch(childBinding.etPhone.text.toString())
                            }
                        }else {
                            // A server-side refusal shows the server's own message.
                            ToastHelper.show(this@PhoneLoginAct, result.msg)
                        }
                    }
                })
            } else {
                ToastHelper.show(this@PhoneLoginAct, "尚未同意隐私协议和服务协议")
            }
        }
    }

    /**
     * Finishes this entry screen once PhoneLoginCodeAct reports a completed login, so it is not
     * left under MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        finish()
    }

    override fun createChildBinding(): ActPhoneLoginBinding {
        return ActPhoneLoginBinding.inflate(layoutInflater)
    }

}
