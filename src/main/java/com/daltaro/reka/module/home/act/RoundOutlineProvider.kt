/*
 * Gives a view an outline with rounded corners over its full width and height, using one fixed
 * radius for all four corners.
 */
package com.daltaro.reka.module.home.act

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角裁剪轮廓：按 view 的当前大小画圆角矩形，radius 为像素
 */
class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
