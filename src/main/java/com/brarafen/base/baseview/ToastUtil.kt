/*
 * Shows a short custom toast: one of two layouts is inflated, the message goes into its tv_message
 * view, and the toast is stretched to fill the screen.
 */
package com.brarafen.base.baseview

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.brarafen.base.R

object ToastUtil {
    /**
     * 普通toast，可定制为黑色背景样式和白色背景样式
     *
     * @param light 背景是否为白色
     */
    @SuppressLint("RestrictedApi")
    fun showText(context: Context, message: String, light: Boolean = false) {
        // light true picks the light layout; false, the default, picks the dark one.
        val layoutView = if (light) {
            LayoutInflater.from(context).inflate(R.layout.toast_image_light_layout, null)
        } else {
            LayoutInflater.from(context).inflate(R.layout.toast_image_layout, null)
        }
        val tv = layoutView.findViewById<TextView>(R.id.tv_message)
        tv.text = message
        val toast = Toast(context)
        // Gravity.FILL with zero offsets stretches the toast view over the whole window.
        toast.setGravity(Gravity.FILL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layoutView
        toast.view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        toast.show()
    }
}
