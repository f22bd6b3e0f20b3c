/*
 * Keeps the UID text view in step with the nine-key keypad: digits are appended up to five
 * characters, the placeholder text counts as empty, and delete drops the last character.
 */
package com.daltaro.reka.module.self.act

import com.brarafen.base.views.CustomFontTextView
import com.brarafen.base.views.NineNumericKeyboardView

/**
 * 九宫格键盘监听实现
 */
class NumericKeyboardListener(private val tvUid: CustomFontTextView) : NineNumericKeyboardView.CallBack {

    override fun clickNum(s: String?) {
        val currentText = tvUid.text.toString()
        // 如果当前为空或是占位文字，直接设置为输入的数字
        if (currentText.isEmpty() || currentText == "请输入5位数的UID") {
            tvUid.text = s
        } else if (currentText.length < 5) {
            // 最多输入5位数字
            tvUid.text = currentText + s
        }
    }

    /**
     * Removing the last digit leaves an empty string rather than the placeholder, so the next
     * clickNum starts a new entry.
     */
    override fun deleteNum() {
        val currentText = tvUid.text.toString()
        if (currentText.isNotEmpty() && currentText != "请输入5位数的UID") {
            val newText = currentText.substring(0, currentText.length - 1)
            tvUid.text = newText
        }
    }
}
