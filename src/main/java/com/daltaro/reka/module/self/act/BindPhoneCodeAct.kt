/*
 * Verifies a phone number with an SMS code and logs in with it. The number arrives as the MOBILE
 * extra set by start. initViews starts a 60-second countdown at once, shows the masked number, and
 * wires tvGetCode to resend the code through SENDSMS. Once the code view holds six digits, the
 * code is posted with App.token to LOGIN. A successful login stores USERID and TOKEN, posts
 * LoginSuccessEvent and finishes. mCountDownTimer is shared by the countdown, the resend handler
 * and onDestroy.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.toast.ToastHelper
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActPhoneCodeLoginBinding
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.LoginSuccessEvent
import com.daltaro.reka.util.AnalyticsUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.verificationcodeview.VerificationCodeView
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class BindPhoneCodeAct : BaseAct<ActPhoneCodeLoginBinding>(true, false) {
    //倒计时
    @JvmField
    var mCountDownTimer: CountDownTimer? = null

    /**
     * Read from the MOBILE intent extra that start puts there.
     */
    private val mobile: String by safeIntentExtras(MOBILE)

    companion object {
        private const val MOBILE: String = "mobile"
        // Callers pass only the number, which travels as the MOBILE extra.
        fun start(mobile: String) {
            startActivity<BindPhoneCodeAct>(MOBILE to mobile)
        }
    }

    private fun initTimer() {
        // Runs 60000 ms with 1000 ms ticks, and each tick shows the remaining whole seconds. At
        // 59400 ms the text reads 59. onFinish swaps llCode back out for tvGetCode.
        mCountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onFinish() {
                childBinding.llCode.visibility = View.GONE
                childBinding.tvGetCode.visibility = View.VISIBLE
                if (mCountDownTimer != null) {
                    mCountDownTimer!!.cancel()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                childBinding.llCode.visibility = View.VISIBLE
                childBinding.tvGetCode.visibility = View.GONE
                childBinding.tvTimer.text = "${seconds}秒后获取"
            }
        }
        (mCountDownTimer as CountDownTimer).start()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // The countdown starts as soon as the screen opens, so tvGetCode stays hidden for the
        // first 60 seconds.
        initTimer()
        childBinding.tvGetCode.setOnClickListener {
            val map = hashMapOf<String, String>()
            map["mobile"] = mobile
            map["bz"] = "login"
            // Sends bz "login" with the number. Network errors are ignored, and the server message
            // is shown whether or not the send succeeded.
            OkHttpUtils.post(
                true, this, ConfigServerInterface.SENDSMS, map,
                object : CallBack<BaseResponse>() {
                    override fun onError(response: Response?, e: Exception?) {
                    }

                    override fun onSuccess(response: Response?, result: BaseResponse) {
                        if (result.isSuccess) {
                            // Cancelling and then starting the same timer restarts the countdown
                            // from 60 seconds.
                            if (mCountDownTimer != null) {
                                mCountDownTimer!!.cancel()
                            }
                            if (mCountDownTimer != null) {
                                mCountDownTimer!!.start()
                            }
                        }
                        ToastHelper.show(this@BindPhoneCodeAct, result.msg)
                    }
                }
            )
        }
        var phoneStr = mobile
        // Only 11-character numbers are masked, keeping the first 3 and the last 4 characters, so
        // 12345678901 becomes 123****8901. Any other length is shown as given.
        if (mobile.length == 11) {
            phoneStr = mobile.substring(0, 3) + "****" + mobile.substring(7)
        }
        findViewById<TextView>(R.id.tvPhone).text = "验证码已发送至+86 $phoneStr"
        findViewById<ImageView>(R.id.ivReturn).setOnClickListener { finish() }
        childBinding.verificationCodeView.setInputCompleteListener(object :
            VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                // Login is attempted only when the content is exactly 6 characters. Anything
                // shorter does nothing.
                if (childBinding.verificationCodeView.getInputContent().length == 6) {
                    val map = hashMapOf<String, String>()
                    map["identity_type"] = "mobile"
                    map["identifier"] = mobile
                    map["captcha"] = childBinding.verificationCodeView.getInputContent()
                    map["token"] = App.token
                    OkHttpUtils.post(
                        true, this@BindPhoneCodeAct, ConfigServerInterface.LOGIN, map,
                        object : CallBack<LoginModel>() {
                            override fun onError(response: Response?, e: Exception?) {
                                ToastHelper.show(this@BindPhoneCodeAct, "登录失败，请检查网络后重试")
                            }

                            override fun onSuccess(response: Response?, result: LoginModel) {
                                if (result.isSuccess) {
                                    AnalyticsUtil.trackLoginSuccessful(this@BindPhoneCodeAct)
                                    PreferenceHelper.putString(
                                        "USERID",
                                        result.data.userinfo.id.toString()
                                    )
                                    PreferenceHelper.putString(
                                        "TOKEN",
                                        result.data.userinfo.token.toString()
                                    )
                                    // Unlike BindAct, this screen does not open MainActivity. It
                                    // posts LoginSuccessEvent and finishes.
                                    EventBus.getDefault().post(
                                        LoginSuccessEvent()
                                    )
                                    finish()
                                } else {
                                    ToastHelper.show(this@BindPhoneCodeAct, result.msg)
                                }
                            }
                        }
                    )
                }
            }

            override fun deleteContent() {}
        })
    }

    /**
     * The timer is cancelled and cleared before super.onDestroy, so no further onTick or onFinish
     * runs against the destroyed screen's views.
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
