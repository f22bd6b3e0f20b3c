package com.daltaro.reka.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.brarafen.base.utils.log.KLog

/**
 * 通用 View 工具类
 * 用于将 View 转换为 Bitmap
 */
object ViewUtil {

    /**
     * 压缩 Bitmap 到指定大小
     *
     * @param bitmap 原始图片
     * @param maxSize 最大边长限制（像素）
     * @return 压缩后的 Bitmap
     */
    fun compressBitmap(bitmap: Bitmap, maxSize: Int = 1024): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // Within the limit the same instance is returned, not a copy.
        if (width <= maxSize && height <= maxSize) {
            return bitmap
        }

        // Scales by the longer side, keeping the aspect ratio. For example, 4000x3000 with a limit
        // of 1024 gives a ratio of 0.256 and a size of 1024x768.
        val ratio = maxSize.toFloat() / if (width > height) width else height
        val newWidth = (width * ratio).toInt()
        val newHeight = (height * ratio).toInt()

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    /**
     * 将 View 立即转换为 Bitmap
     *
     * @param view 需要转换的 View（可以是任何 View 子类）
     * @return 转换后的 Bitmap，失败返回 null
     */
    fun viewToBitmap(view: View): Bitmap? {
        return try {
            // 确保 View 已经测量和布局
            if (view.width == 0 || view.height == 0) {
                // An unlaid-out view is sized to its own content. If it still measures 0 wide or
                // high, createBitmap throws, and null is returned.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }

            // 创建 Bitmap
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )

            // 清空背景为透明
            bitmap.eraseColor(0)

            // 将 View 绘制到 Bitmap
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            KLog.d("ViewUtil", "生成 Bitmap - 宽度: ${bitmap.width}, 高度: ${bitmap.height}, View宽度: ${view.width}, View高度: ${view.height}")

            bitmap
        } catch (e: Exception) {
            KLog.e("ViewUtil", "View 转 Bitmap 失败", e)
            null
        }
    }

}
