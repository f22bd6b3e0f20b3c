/*
 * Clearing the background and turning off long click keep the field invisible and stop the
 * selection menu from appearing over the views beneath it.
 */
package com.brarafen.base.views.verificationcodeview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码的输入框：盖在格子上接收输入，自己的文字和光标不显示，由格子显示
 */
class PwdEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        background = null
        setTextColor(Color.TRANSPARENT)
        isCursorVisible = false
        isLongClickable = false
    }
}
