/*
 * Second step of SMS login: it shows the masked phone number, runs a 60-second resend countdown,
 * and submits the six-digit code to log in. The number arrives as the mobile extra from launch.
 * initViews creates and starts mCountDownTimer, a successful resend restarts it, and onDestroy
 * cancels and clears it. While the timer runs, llCode shows the remaining seconds and tvGetCode is
 * hidden. When the code view reports six characters, a LOGIN post is made. On success the user id
 * and token go into preferences, the push alias is set, MainActivity starts, and LoginSuccessEvent
 * closes the first login screen before this one finishes.
 */
package com.daltaro.reka.module.self.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.daltaro.reka.MainActivity
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActPhoneCodeLoginBinding
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.LoginSuccessEvent
import com.daltaro.reka.config.JPushAliasUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.verificationcodeview.VerificationCodeView
import app.toast.ToastHelper
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

class PhoneLoginCodeAct :
    BaseAct<ActPhoneCodeLoginBinding>(true, false) {

    /**
     * Set only through launch; the same value is the resend target and the login identifier.
     */
    private val mobile: String by safeIntentExtras(MOBILE)
    companion object {
        private const val MOBILE = "mobile"

        // Same topActivity-based start as PhoneLoginAct.launch, carrying the number under MOBILE.
        fun launch(mobile: String) {
            val activity: Activity = topActivity
            val bundle: Bundle    = bundleOf(
                MOBILE to mobile,
            )

            val intent = Intent(activity, PhoneLoginCodeAct::class.java)
                .putExtras(bundle)

            activity.startActivity(intent)
        }
    }

    /**
     * Null before initViews and after onDestroy; the resend callback checks for null, so once it
     * is cleared a late response cannot restart the countdown.
     */
    var mCountDownTimer: CountDownTimer? = null

    private fun initTimer() {
        // Runs for 60 000 ms and ticks every 1 000 ms. It starts at once because PhoneLoginAct
        // only opens this screen after a successful send.
        mCountDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {

                var millisUntilFinished = millisUntilFinished
                // Integer division drops the remainder, so 59 400 ms left becomes 59 and is shown
                // as "59秒后获取".
                millisUntilFinished /= 1000
                // Visibility is set again on every tick, so a restart after onFinish switches the
                // countdown row back on.
                childBinding.llCode.visibility = View.VISIBLE
                childBinding.tvGetCode.visibility = View.GONE
                val timeText: String = "$millisUntilFinished" + "秒后获取"
                childBinding.tvTimer.text = timeText
            }

            // Brings back the resend button; a later successful resend calls start again on this
            // same timer object.
            override fun onFinish() {

                childBinding.llCode.visibility = View.GONE
                childBinding.tvGetCode.visibility = View.VISIBLE
                if (mCountDownTimer != null) {
                    mCountDownTimer!!.cancel()
                }
            }
        }
        mCountDownTimer!!.start()
    }

    override fun initViews() {

        initTimer()

        // Resends to the same number with bz "login", as the first screen does.
        childBinding.tvGetCode.setOnClickListener {

            var params = java.util.HashMap<String, String>().apply {
                put("mobile", mobile)
                put("bz", "login")
            }
            OkHttpUtils.post(true, this, ConfigServerInterface.SENDSMS, params, object :
                CallBack<BaseResponse>() {
                override fun onError(
                    response: okhttp3.Response?,
                    e: java.lang.Exception?
                ) {

                }

                override fun onSuccess(response: okhttp3.Response?, result: BaseResponse) {

                    if(result.isSuccess) {
                        // Calling cancel and then start resets the countdown to the full 60
                        // seconds, even if it was still running.
                        if(mCountDownTimer != null) {
                            mCountDownTimer?.cancel()
                        }
                        if(mCountDownTimer != null) {
                            mCountDownTimer?.start()
                        }
                    }
                    // The server message is shown for both accepted and refused replies.
                    ToastHelper.show(this@PhoneLoginCodeAct, result.msg)
                }
            })
        }

        // 11 位手机号只显示前 3 位和后 4 位
        var mobilePhone:String = mobile
        // For example 12345678901 keeps "123" and the four characters from index 7, giving
        // 123****8901; any other length is shown unmasked.
        if(mobilePhone.length == 11) {
            val prefix = mobilePhone.substring(0, 3)
            val suffix = mobilePhone.substring(7)
            mobilePhone = "$prefix****$suffix"
        }
        findViewById<TextView>(R.id.tvPhone).text = "验证码已发送至+86 "+ mobilePhone

        findViewById<ImageView>(R.id.ivReturn).setOnClickListener {
            finish()
        }

        childBinding.verificationCodeView.setInputCompleteListener(object :VerificationCodeView.InputCompleteListener{
            override fun inputComplete() {

                // Only a complete six-character entry sends the login request; any other length
                // sends nothing.
                if (childBinding.verificationCodeView.getInputContent().length == 6) {

                    var params = java.util.HashMap<String, String>().apply {
                        put("identity_type", "mobile")
                        put("identifier", mobile)
                        put("captcha", childBinding.verificationCodeView.getInputContent())
                    }
                    OkHttpUtils.post(true, this@PhoneLoginCodeAct, ConfigServerInterface.LOGIN, params, object :
                        CallBack<LoginModel>() {
                        override fun onError(
                            response: okhttp3.Response?,
                            e: java.lang.Exception?
                        ) {
                            ToastHelper.show(this@PhoneLoginCodeAct, "登录失败，请检查网络后重试")
                        }

                        override fun onSuccess(response: okhttp3.Response?, result: LoginModel) {

                            if(result.isSuccess) {

                                //友盟统计
                                // 第一个参数是上下文，第二个参数是该事件的 ID
                                MobclickAgent.onEvent(this@PhoneLoginCodeAct, "loginSuccessful")
                                //手机验证登陆成功
                                PreferenceHelper.putString("USERID",result.data.userinfo.id.toString())
                                // The id is stored twice, as a string under USERID and as an int
                                // under UID, and the token is stored under TOKEN.
                                PreferenceHelper.putInt("UID",result.data.userinfo.id)
                                PreferenceHelper.putString("TOKEN",result.data.userinfo.token.toString())

                                // Runs only after the user id and token have been saved.
                                JPushAliasUtil.setUserPushAlias(this@PhoneLoginCodeAct)

                                startActivity(
                                    Intent(
                                    this@PhoneLoginCodeAct,
                                    MainActivity::class.java
                                    )
                                )

                                // Posted before finish so that PhoneLoginAct, which subscribes to
                                // this event, also closes, and neither login screen stays under
                                // MainActivity.
                                EventBus.getDefault().post(LoginSuccessEvent())
                                finish()
                            }else {
                                ToastHelper.show(this@PhoneLoginCodeAct, result.msg)
                            }
                        }
                    })
                }
            }

            override fun deleteContent() {

            }
        })
    }

    /**
     * Cancelling stops further onTick and onFinish calls, which write to the binding's views;
     * setting the field to null keeps the resend callback from starting the timer again.
     */
    override fun onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        mCountDownTimer = null
        super.onDestroy()
    }

    override fun createChildBinding(): ActPhoneCodeLoginBinding {
        return ActPhoneCodeLoginBinding.inflate(layoutInflater)
    }
}
