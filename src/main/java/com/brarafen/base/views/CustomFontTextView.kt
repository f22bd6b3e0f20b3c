package com.brarafen.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brarafen.base.utils.FontUtils

/**
 * 使用 assets 中 AliBlackFont.ttf 字体的 TextView
 */
open class CustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        typeface = FontUtils.getFont(context, "AliBlackFont.ttf")
    }
}
