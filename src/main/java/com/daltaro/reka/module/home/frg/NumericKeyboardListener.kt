/*
 * Feeds nine-key keyboard presses into a TextView as a decimal string.
 */
package com.daltaro.reka.module.home.frg

import android.widget.TextView

import com.brarafen.base.views.NineNumericKeyboardView

/**
 * 数字键盘点击事件
 */
class NumericKeyboardListener(private val textView: TextView) : NineNumericKeyboardView.CallBack {

    override fun clickNum(num: String) {
        if (num == "." && textView.text.toString().contains(".")) return
        // "0.0" acts as a placeholder: pressing 5 on it gives "5", but on "1.2" gives "1.25"; a
        // "." on "0.0" was already dropped above.
        if (textView.text.toString() == "0.0") { // 如果当前的值为0.0，则替换为新的数字
            textView.text = num
        } else { // 否则在值末尾追加新的数字
            textView.text = textView.text.toString() + num
        }
    }

    override fun deleteNum() {
        // Deleting on empty text does nothing; removing the last character leaves empty text, not
        // "0.0".
        if (textView.text.isEmpty()) return
        textView.text = textView.text.toString().substring(0, textView.text.length - 1);
    }
}
