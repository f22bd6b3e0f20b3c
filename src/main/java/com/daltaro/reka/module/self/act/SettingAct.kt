/*
 * Settings screen that opens the service and account-cancellation pages, keeps a push switch in
 * step with a stored preference, and logs the user out. Logout runs only after a confirm dialog,
 * and local preferences and the push alias are cleared only once the server reports success. After
 * that the screen finishes, and a moment later a LogOutEvent is posted and the login screen opens
 * as a fresh task. The push switch is set from the stored value before its listener is attached,
 * so only user toggles write the preference and start or stop push.
 */
package com.daltaro.reka.module.self.act

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import app.toast.ToastHelper
import cn.jpush.android.api.JPushInterface
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.config.JPushAliasUtil
import com.daltaro.reka.databinding.ActSettingBinding
import com.daltaro.reka.module.self.model.LogOutEvent
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.switchbutton.SwitchButton
import com.brarafen.base.views.switchbutton.SwitchChangeListener
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置页
 */
class SettingAct : BaseAct<ActSettingBinding>(true, true) {

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("设置")

        // 初始化推送开关
        setupPushSwitch()

        childBinding.rlService.setOnClickListener {
            startActivity(Intent(this, ServiceSettingAct::class.java))
        }

        childBinding.rlLogOff.setOnClickListener {
            startActivity(Intent(this, LogOffAct::class.java))
        }

        childBinding.tvLoginOut.setOnClickListener {
            val tipView = LayoutInflater.from(this).inflate(R.layout.tip_opt_dialog, null)
            // The dialog is centred, and both buttons below are looked up on the dialog itself, so
            // tip_opt_dialog must contain tvCancel and tvOk.
            val dialog = ActionSheet.showSheetCenter(this@SettingAct, tipView, 60)
            dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
                // logout() only sends the request, so the dialog closes at once, whatever the
                // server answers later.
                logout()
                dialog.dismiss()
            }
        }
    }

    override fun createChildBinding() = ActSettingBinding.inflate(layoutInflater)

    /**
     * Posts the current token to the logout endpoint; a network error or a non-success reply
     * leaves all local state untouched and only shows a toast.
     */
    private fun logout() {
        val params = hashMapOf<String, Any?>()
        params["token"] = App.token

        OkHttpUtils.post(true, this, ConfigServerInterface.LOGOUT, params, object : CallBack<BaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {
                if (isFinishing || isDestroyed) return
                ToastHelper.show(this@SettingAct, "退出登录失败，请检查网络")
            }

            override fun onSuccess(response: Response?, result: BaseResponse) {
                if (isFinishing || isDestroyed) return
                if (result.isSuccess()) {
                    // 清除用户信息和偏好设置
                    PreferenceHelper.clearAll()
                    
                    // 清除极光推送别名
                    JPushAliasUtil.clearUserAlias(this@SettingAct)
                    
                    // 先关闭当前页面
                    finish()
                    
                    // 延迟发送事件和跳转
                    val handler = Handler(Looper.getMainLooper())
                    // The 100 ms delay lets finish() go ahead before the event is posted and the
                    // login screen starts; the runnable runs on the main looper.
                    handler.postDelayed({
                        try {
                            // 发送退出登录事件
                            EventBus.getDefault().post(LogOutEvent())
                            
                            // 跳转到登录页面
                            val intent = Intent(this@SettingAct, LoginAct::class.java)
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // task, so the login screen becomes the root and Back cannot return to
                            // logged-in pages.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 100)
                } else {
                    ToastHelper.show(this@SettingAct, result.getMsg())
                }
            }
        })
    }

    /**
     * Once registered on the default bus, this finishes the screen for any LogOutEvent, whichever
     * screen posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOutEvent(event: LogOutEvent) {
        finish()
    }

    /**
     * 设置推送开关
     */
    private fun setupPushSwitch() {
        val switchButton = childBinding.switchButton

        // 初始状态（默认跟随当前推送状态）
        val initialState = PreferenceHelper.getBoolean("JPUSH_SWITCH", !JPushInterface.isPushStopped(applicationContext))
        // Toggles only on a mismatch, and before the listener below exists.
        if (switchButton.isOpened != initialState) {
            switchButton.toggleSwitch(initialState)
        }

        switchButton.setSwitchChangeListener(object : SwitchChangeListener {
            override fun onSwitchToggleChange(isOpened: Boolean, switchButton: SwitchButton) {
                // Saved before the SDK call so the next visit restores the user's choice.
                PreferenceHelper.putBoolean("JPUSH_SWITCH", isOpened)
                if (isOpened) {
                    // 开启推送
                    if (JPushInterface.isPushStopped(applicationContext)) {
                        JPushInterface.resumePush(applicationContext)
                    }
                } else {
                    // 关闭推送
                    if (!JPushInterface.isPushStopped(applicationContext)) {
                        JPushInterface.stopPush(applicationContext)
                    }
                }
            }
        })
    }

}
