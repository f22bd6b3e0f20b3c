/*
 * Six TextView boxes mirror the text of a numeric input field limited to six characters. Every
 * text change runs afterTextChanged, which redraws all boxes from the full text, compares the new
 * length with lastLength to detect deletions, and then checks for a full code. getInputContent
 * reads the field directly, so it returns the same text the boxes show.
 */
package com.brarafen.base.views.verificationcodeview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brarafen.base.databinding.LayoutIdentifyingCodeBinding
import com.brarafen.base.views.DimenUtils

/**
 * 6 位验证码输入：一排格子显示输入框里的数字，输满时回调 inputComplete，删除时回调 deleteContent
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val binding = LayoutIdentifyingCodeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One box per code digit; they are built here and added to the layout's container.
     */
    private val boxes = List(CODE_COUNT) { TextView(context) }
    private var listener: InputCompleteListener? = null
    private var lastLength = 0

    init {
        boxes.forEachIndexed { i, tv ->
            tv.gravity = Gravity.CENTER
            tv.textSize = 22f
            tv.setTextColor(Color.parseColor("#222222"))
            // Equal weights split the row width, and each box after the first gets a 10 dp left
            // gap.
            val lp = LinearLayout.LayoutParams(0, DimenUtils.dp2px(context, 50), 1f)
            if (i > 0) lp.leftMargin = DimenUtils.dp2px(context, 10)
            binding.containerEt.addView(tv, lp)
        }
        binding.et.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter caps all input, including pasted text, at six characters.
        binding.et.filters = arrayOf(InputFilter.LengthFilter(CODE_COUNT))
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                showCode(text)
                // Any text shorter than last time counts as one delete, even if several characters
                // vanish at once.
                if (text.length < lastLength) listener?.deleteContent()
                lastLength = text.length
                // Fires on every change that leaves exactly six characters.
                if (text.length == CODE_COUNT) listener?.inputComplete()
            }
        })
        // First draw: all boxes empty, with the first one highlighted.
        showCode("")
    }

    private fun showCode(text: String) {
        boxes.forEachIndexed { i, tv ->
            tv.text = text.getOrNull(i)?.toString() ?: ""
            // 下一个要输入的格子高亮
            tv.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = DimenUtils.dp2px(context, 8f)
                // With six characters no index equals the length, so no box is highlighted once
                // the code is full.
                setStroke(
                    DimenUtils.dp2px(context, 1),
                    Color.parseColor(if (i == text.length) "#CBEC83" else "#E6E6E6")
                )
            }
        }
    }

    fun setInputCompleteListener(listener: InputCompleteListener?) {
        this.listener = listener
    }

    fun getInputContent(): String = binding.et.text?.toString().orEmpty()

    interface InputCompleteListener {
        fun inputComplete()

        fun deleteContent()
    }

    companion object {
        private const val CODE_COUNT = 6
    }
}
