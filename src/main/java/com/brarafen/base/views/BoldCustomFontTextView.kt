package com.brarafen.base.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/**
 * 加粗的 CustomFontTextView
 */
class BoldCustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomFontTextView(context, attrs) {

    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
