/*
 * Reports the screen width from the context's display metrics, in pixels or in dp.
 */
package com.daltaro.reka.module.self.utils

import android.content.Context

object DisplayUtil {

    /**
     * 屏幕宽度
     * @param inDp true 时以 dp 返回，否则为像素
     */
    fun getScreenWidth(context: Context, inDp: Boolean): Int {
        val metrics = context.resources.displayMetrics
        // Dp is pixels divided by density, truncated: 1080 px at density 3.0 gives 360.
        return if (inDp) (metrics.widthPixels / metrics.density).toInt() else metrics.widthPixels
    }
}
