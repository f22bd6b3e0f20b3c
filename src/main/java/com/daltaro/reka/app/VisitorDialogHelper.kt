/*
 * Shows a centered sheet telling a visitor that the tapped feature needs an account. Closing it
 * only dismisses the sheet, while the agree button stores two preference flags and starts LoginAct
 * in a fresh task.
 */
package com.daltaro.reka.app

import android.app.Activity
import android.content.Intent
import com.daltaro.reka.databinding.VisitorWaringPopBinding
import com.daltaro.reka.module.self.act.LoginAct
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.views.ActionSheet

/**
 * 游客提示弹窗：游客点到要账号的功能时弹出
 */
object VisitorDialogHelper {

    fun showVisitorWarning(activity: Activity) {
        // Returns without showing anything once the activity is finishing or destroyed, because
        // the sheet would be attached to that activity's window.
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = VisitorWaringPopBinding.inflate(activity.layoutInflater)
        val dialog = ActionSheet.showSheetCenter(activity, binding.root, 35)
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvClose.setOnClickListener { dialog.dismiss() }
        // 同意协议并退出游客模式，去登录；游客页面一并关闭
        binding.tvAgreen.setOnClickListener {
            dialog.dismiss()
            PreferenceHelper.putString("ISNOAGREEN", "1")
            PreferenceHelper.putBoolean("ISVISITOR", false)
            val intent = Intent(activity, LoginAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }
}
