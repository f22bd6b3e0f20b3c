package com.brarafen.base.views

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.brarafen.base.R

/**
 * 弹窗工具：底部、居中和抽奖分享弹窗，返回已显示的 Dialog
 */
object ActionSheet {

    /**
     * 底部弹窗，宽度铺满
     *
     * @param cancelable 返回键能否关闭
     * @param cancelTouchOut 点击外部能否关闭
     */
    fun showSheet(context: Context?, view: View, cancelable: Boolean = true, cancelTouchOut: Boolean = false): Dialog =
        show(context!!, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, cancelable, cancelTouchOut)

    /**
     * 首页“+”的底部弹窗，点击外部关闭
     */
    fun showSheetBottom(activity: Activity, view: View): Dialog =
        show(activity, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, true, true)

    /**
     * 居中弹窗，内容按 cornerRadius（px）裁成圆角
     */
    fun showSheetCenter(context: Context?, view: View, cornerRadius: Int = 34, cancelable: Boolean = true): Dialog {
        val radius = cornerRadius.toFloat()
        if (view.background == null) {
            view.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                this.cornerRadius = radius
            }
        }
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
        val width = context!!.resources.displayMetrics.widthPixels - DimenUtils.dp2px(context, 40) * 2
        return show(context, view, Gravity.CENTER, width, cancelable, cancelable)
    }

    /**
     * 居中的透明弹窗（抽奖、分享卡片），大小由内容决定
     */
    fun showLuckyDialog(context: Context?, view: View, cancelable: Boolean, cancelTouchOut: Boolean): Dialog =
        show(context!!, view, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, cancelable, cancelTouchOut)

    private fun show(
        context: Context, view: View, gravity: Int, width: Int,
        cancelable: Boolean, cancelTouchOut: Boolean
    ): Dialog {
        val dialog = Dialog(context, R.style.ActionSheet)
        dialog.setContentView(view)
        // 外部点击关闭要先设，否则会把不可取消的弹窗又改回可取消
        dialog.setCanceledOnTouchOutside(cancelTouchOut)
        dialog.setCancelable(cancelable)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(gravity)
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setDimAmount(0.5f)
        }
        dialog.show()
        return dialog
    }
}
