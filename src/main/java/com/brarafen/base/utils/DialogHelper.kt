package com.brarafen.base.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.CustomPopWindow

/**
 * Dialog 工具类
 * 统一管理各种弹窗的显示逻辑
 */
object DialogHelper {
    
    /**
     * 显示底部 Sheet 弹窗
     * 
     * @param activity Activity 实例
     * @param layoutRes 布局资源ID
     * @param onViewCreated 视图创建后的回调
     */
    fun showBottomSheet(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        onViewCreated: (dialog: Dialog, contentView: View) -> Unit
    ): Dialog {
        // Inflating with a null parent drops the root's layout_ attributes, so its size is set by
        // the sheet that hosts it.
        val contentView = LayoutInflater.from(activity).inflate(layoutRes, null)
        
        val dialog = ActionSheet.showSheet(
            activity,
            contentView
        )
        
        // The callback gets the dialog returned by ActionSheet along with the inflated view.
        onViewCreated(dialog, contentView)
        return dialog
    }
    
    /**
     * 显示居中 Sheet 弹窗
     * 
     * @param activity Activity 实例
     * @param layoutRes 布局资源ID
     * @param cornerRadius 圆角半径
     * @param cancelable 是否可取消
     * @param onViewCreated 视图创建后的回调
     */
    fun showCenterSheet(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        cornerRadius: Int = 34,
        cancelable: Boolean = true,
        onViewCreated: (dialog: Dialog, contentView: View) -> Unit
    ): Dialog {
        val contentView = LayoutInflater.from(activity).inflate(layoutRes, null)
        
        val dialog = ActionSheet.showSheetCenter(
            activity,
            contentView,
            cornerRadius,
            cancelable
        )
        
        onViewCreated(dialog, contentView)
        return dialog
    }
    
    /**
     * 显示 PopupWindow 弹窗
     * 
     * @param activity Activity 实例
     * @param layoutRes 布局资源ID
     * @param anchorView 锚点视图
     * @param xOff X轴偏移
     * @param yOff Y轴偏移
     * @param enableDark 是否启用背景变暗
     * @param darkAlpha 背景变暗透明度（0.0-1.0）
     * @param onViewCreated 视图创建后的回调
     */
    fun showPopupWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        anchorView: View,
        xOff: Int = 0,
        yOff: Int = 0,
        enableDark: Boolean = true,
        darkAlpha: Float = 0.7f,
        onViewCreated: (popupWindow: CustomPopWindow, contentView: View) -> Unit
    ): CustomPopWindow {
        val contentView = LayoutInflater.from(activity).inflate(layoutRes, null)
        
        // 计算位置参数
        val windowPosition = IntArray(2)
        anchorView.getLocationOnScreen(windowPosition)
        val screenY = windowPosition[1]
        
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin starts at the anchor's top edge, not its bottom. To place the popup below
        // the anchor, yOff must include the anchor's height.
        layoutParams.topMargin = screenY + yOff
        layoutParams.leftMargin = xOff
        // The params are set before the view goes to the builder, so the margins position the
        // content inside the popup.
        contentView.layoutParams = layoutParams
        
        val popupWindow = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(contentView)
            .enableBackgroundDark(enableDark)
            .setBgDarkAlpha(darkAlpha)
            .enableOutsideTouchableDissmiss(true)
            .create()
        
        // The callback runs before the popup is shown, so views can be bound before the first
        // draw.
        onViewCreated(popupWindow, contentView)
        // The position comes from the margins set above. This call passes no gravity and zero
        // offsets.
        popupWindow.showAtLocation(anchorView, 0, 0, 0)
        
        return popupWindow
    }
    
    /**
     * 显示居中 PopupWindow 弹窗
     * 
     * @param activity Activity 实例
     * @param layoutRes 布局资源ID
     * @param enableDark 是否启用背景变暗
     * @param darkAlpha 背景变暗透明度
     * @param onViewCreated 视图创建后的回调
     */
    fun showCenterPopupWindow(
        activity: Activity?,
        @LayoutRes layoutRes: Int,
        enableDark: Boolean = true,
        darkAlpha: Float = 0.7f,
        onViewCreated: (popupWindow: CustomPopWindow, contentView: View) -> Unit
    ): CustomPopWindow {
        val contentView = LayoutInflater.from(activity).inflate(layoutRes, null)
        
        val popupWindow = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(contentView)
            .enableBackgroundDark(enableDark)
            .setBgDarkAlpha(darkAlpha)
            .enableOutsideTouchableDissmiss(true)
            .create()
        
        onViewCreated(popupWindow, contentView)
        // The popup is centred by gravity; no margins are set on this path.
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0)
        
        return popupWindow
    }
}
