/*
 * Account deletion screen. On open, a five-second countdown keeps the delete button inert; after
 * that, tapping it shows a centred confirm sheet. Confirming posts the session token to the DELETE
 * endpoint. On a success result it clears the stored preferences and the push alias, posts a
 * LogOutEvent on the default EventBus and restarts the app at SplashAct. Cancelling in the sheet
 * closes both the sheet and this screen. The timer is kept in a field so onDestroy can stop it.
 */
package com.daltaro.reka.module.self.act

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.toast.ToastHelper
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.config.JPushAliasUtil
import com.daltaro.reka.databinding.ActLogoffBinding
import com.daltaro.reka.module.SplashAct
import com.daltaro.reka.module.self.model.LogOutEvent
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.ActionSheet
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class LogOffAct : BaseAct<ActLogoffBinding>(true, true) {

    /**
     * Cancelled and nulled in onDestroy, so no tick or finish callback writes to the binding of a
     * destroyed screen.
     */
    private var mCountDownTimer: CountDownTimer? = null

    private fun initTimer() {
        // Ticks every second for five seconds. The number shown is the whole seconds left, rounded
        // down, so 3999 ms remaining displays 3. Each tick reapplies the disabled label, the
        // disabled background and a no-op listener.
        mCountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                childBinding.tvLogOff.text= "我已阅读并同意协议($seconds)"
                childBinding.tvLogOff.isClickable =false
                childBinding.tvLogOff.setBackgroundResource(R.drawable.logoff_unclick)
                childBinding.tvLogOff.setOnClickListener{
                    doNothing(it)
                }
            }

            // Only here does the button get its real handler. this@LogOffAct is needed because a
            // plain this inside the object is the timer.
            override fun onFinish() {
                childBinding.tvLogOff.text = "账户注销"
                childBinding.tvLogOff.setTextColor(Color.parseColor("#FFFFFF"))
                childBinding.tvLogOff.isClickable = true
                childBinding.tvLogOff.setBackgroundResource(R.drawable.logoff_click)
                childBinding.tvLogOff.setOnClickListener{
                    showConfirmDialog(this@LogOffAct,it)
                }
            }
        }
        mCountDownTimer!!.start()
    }

    private fun doNothing(view: View) {
        // 留空，不执行任何操作
    }
    private fun showConfirmDialog(act: LogOffAct,view:View) {
        val inflater = LayoutInflater.from(act)
        val view = inflater.inflate(R.layout.dialog_logoff, null)
        val dialog = ActionSheet.showSheetCenter(act, view, 35)

        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onCancelClicked(dialog, act, it)
        }

        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            onConfirmLogOff(act, dialog, it)
        }
    }

    /**
     * Cancel ends the whole deletion flow, not just the sheet.
     */
    private fun onCancelClicked(dialog: Dialog, act: LogOffAct, view: View) {
        dialog.dismiss()
        act.finish()
    }

    /**
     * Only a result whose isSuccess is true triggers the local sign-out; a non-success reply shows
     * nothing and keeps this screen.
     */
    private fun onConfirmLogOff(act: LogOffAct, dialog: Dialog, view: View) {
        val params = hashMapOf("token" to App.token)
        OkHttpUtils.post(true, act, ConfigServerInterface.DELETE, params, object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: java.lang.Exception?) {
                ToastHelper.show(act, "注销失败，请检查网络后重试")
            }

            override fun onSuccess(response: Response, result: BaseResponse) {
                if (result.isSuccess()) {
                    ToastHelper.show(act, "注销成功")
                    // Local clearing runs before the event is posted and SplashAct is started.
                    // finish() only schedules this screen to close, so the calls after it still
                    // run.
                    PreferenceHelper.clearAll()
                    JPushAliasUtil.clearUserAlias(act)
                    act.finish()
                    EventBus.getDefault().post(LogOutEvent())
                    act.startActivity(Intent(act, SplashAct::class.java))
                }
            }
        })
        // The dialog closes as soon as the request is sent. On error a message is shown and the
        // screen stays open.
        dialog.dismiss()
    }

    /**
     * The countdown starts as soon as the views are set up, so every visit waits the full five
     * seconds.
     */
    override fun initViews() {
        showTitleLeftBtn()
        setTitle("申请注销示例APP账户服务")
        initTimer()
    }

    override fun onDestroy() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }
    override fun createChildBinding(): ActLogoffBinding {
        return  ActLogoffBinding.inflate(layoutInflater)
    }

}
