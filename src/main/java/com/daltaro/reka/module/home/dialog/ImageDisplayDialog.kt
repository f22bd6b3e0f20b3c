/*
 * Shows the image_display_pop layout as a full-screen dialog with the status and navigation bars
 * hidden. It uses the insets controller on Android 11 and later and system UI flags before that.
 * It holds no state and closes when its content area is tapped.
 */
package com.daltaro.reka.module.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.LinearLayout
import com.daltaro.reka.R

class ImageDisplayDialog(context: Context) : Dialog(context, R.style.FullScreenDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_display_pop)

        // 设置对话框全屏
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // 处理全屏和隐藏系统栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Content is laid out under the bar areas so the hidden bars leave no gaps.
            window?.setDecorFitsSystemWindows(false)
            val controller = window?.insetsController
            controller?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE // 可选：定义如何响应系统手势
        } else {
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_FULLSCREEN  // Hide the status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY  // Bars reappear only transiently on swipe
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)  // Hide the navigation bar
        }

        // Any tap on llContent dismisses the dialog, so the whole content area acts as the close
        // control.
        findViewById<LinearLayout>(R.id.llContent).setOnClickListener {
            this.dismiss()
        }
    }
}
