package com.brarafen.base.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

/**
 * 自定义 PopupWindow：内容放进一层 FrameLayout，内容自带的 margin 决定它在弹窗里的位置；
 * 可以压暗背后的窗口，点击内容以外的地方关闭
 */
class CustomPopWindow private constructor(builder: PopupWindowBuilder) {
    private val context = builder.context
    private val bgDark = builder.bgDark
    private val bgDarkAlpha = builder.bgDarkAlpha
    private val popupWindow: PopupWindow

    init {
        val contentView = builder.view
        val container = FrameLayout(context)
        val lp = contentView?.layoutParams
        container.addView(
            contentView,
            lp as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(lp?.width ?: builder.width, lp?.height ?: builder.height)
        )
        popupWindow = PopupWindow(container, builder.width, builder.height, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = builder.outsideTouchDismiss
        if (builder.outsideTouchDismiss && contentView != null) {
            // 落在 margin 区域（弹窗内、内容外）的点击也算外部点击
            container.setOnTouchListener { _, event ->
                val rect = Rect()
                contentView.getHitRect(rect)
                if (event.action == MotionEvent.ACTION_DOWN && !rect.contains(event.x.toInt(), event.y.toInt())) {
                    dissmiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        popupWindow.showAtLocation(parent, gravity, x, y)
        darkenBackground()
    }

    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int) {
        popupWindow.showAsDropDown(anchor, xOff, yOff)
        darkenBackground()
    }

    fun dissmiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    /**
     * 弹窗自身的窗口带上 DIM_BEHIND，背后的 Activity 和对话框一起压暗；bgDarkAlpha 是背后剩下的亮度
     */
    private fun darkenBackground() {
        if (!bgDark) return
        val root = popupWindow.contentView.rootView
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 1f - bgDarkAlpha
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, params)
    }

    class PopupWindowBuilder(context: Context?) {
        internal val context: Context = context!!
        internal var view: View? = null
        internal var bgDark = false
        internal var bgDarkAlpha = 0.7f
        internal var outsideTouchDismiss = true
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var height = ViewGroup.LayoutParams.WRAP_CONTENT

        /** 弹窗的宽高，内容没有自己的 LayoutParams 时也用它 */
        fun size(width: Int, height: Int): PopupWindowBuilder = apply {
            this.width = width
            this.height = height
        }

        fun setView(view: View): PopupWindowBuilder = apply { this.view = view }

        fun enableBackgroundDark(isDark: Boolean): PopupWindowBuilder = apply { bgDark = isDark }

        fun setBgDarkAlpha(alpha: Float): PopupWindowBuilder = apply { bgDarkAlpha = alpha }

        fun enableOutsideTouchableDissmiss(dismiss: Boolean): PopupWindowBuilder = apply { outsideTouchDismiss = dismiss }

        fun create(): CustomPopWindow = CustomPopWindow(this)
    }
}
