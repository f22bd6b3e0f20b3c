/*
 * Restyles CircleProgress as a thinner ring with its own colours; drawing and clamping are
 * inherited unchanged.
 */
package com.daltaro.reka.module.home.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The thin outer ring around CircleProgress, in its own colour.
 */
class OutCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CircleProgress(context, attrs) {

    init {
        ringPaint.color = Color.parseColor("#F5F5F5")
        // onDraw insets by half the wider stroke, so both strokes at 4dp leave a 2dp inset.
        ringPaint.strokeWidth = 4f.dpToPx()
        progressPaint.color = Color.parseColor("#FFC8AC")
        progressPaint.strokeWidth = 4f.dpToPx()
    }
}
