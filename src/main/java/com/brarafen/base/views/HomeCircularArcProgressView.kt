package com.brarafen.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * 首页用的整圆进度环
 */
class HomeCircularArcProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CircularArcProgressView(context, attrs) {
    init {
        startAngle = -90f
        sweepAngle = 360f
        backgroundPaint.strokeWidth = DimenUtils.dp2px(context, 6f)
        progressPaint.strokeWidth = backgroundPaint.strokeWidth
        progressPaint.color = Color.parseColor("#FBB130")
    }
}
