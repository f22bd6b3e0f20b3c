/*
 * Upper-cases the whole text of an EditText after every edit, so a trailing x in an ID number
 * shows as X.
 */
package com.daltaro.reka.module.self.act

import android.text.Editable
import android.text.TextWatcher

/**
 * 文本变化监听器，用于实现文本转大写功能
 */
class UpperCaseWatcher : TextWatcher {
    private var isFormatting = false
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // replace fires afterTextChanged again, and the flag makes that nested call return at
        // once.
        if (isFormatting || s == null) return
        isFormatting = true
        
        val text = s.toString()
        val upperText = text.uppercase()
        
        if (text != upperText) {
            s.replace(0, s.length, upperText)
        }
        
        isFormatting = false
    }
}
