/*
 * Text view that counts a displayed number from one value to another with a ValueAnimator, showing
 * each frame as a truncated integer. Only one animation runs at a time: each new request cancels
 * the previous one, and detaching or stopAnimation cancels and clears it. Any failure falls back
 * to showing the end string.
 */
package com.daltaro.reka.module.home.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brarafen.base.utils.FontUtils

class AnimatedNumberTextView : AppCompatTextView {

    private var currentAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }

    private fun init(context: Context) {
        try {
            // If loading the font throws, the exception is swallowed and the default typeface
            // stays.
            typeface = FontUtils.getFont(context, "AliBlackFont.ttf")
        } catch (e: Exception) {

        }
    }

    fun animateNumber(startValue: String, endValue: String, duration: Long = 600) {
        currentAnimator?.cancel()

        try {
            // Unparseable inputs count as 0, so "abc" to "12" animates from 0 to 12, while "abc"
            // to "xyz" hits the equal case and shows "xyz" at once.
            val start = startValue.toFloatOrNull() ?: 0f
            val end = endValue.toFloatOrNull() ?: 0f

            if (start == end) {
                text = endValue
                return
            }

            currentAnimator = ValueAnimator.ofFloat(start, end).apply {
                this.duration = duration
                addUpdateListener { animation ->
                    try {
                        val value = (animation.animatedValue as? Float) ?: 0f
                        // toInt truncates toward zero, so 12.9 shows as 12, and an end of "3.5"
                        // finishes showing 3 rather than "3.5".
                        text = value.toInt().toString()
                    } catch (e: Exception) {
                        text = endValue
                    }
                }
                start()
            }
        } catch (e: NumberFormatException) {
            text = endValue // 非数字内容直接设置最终值
        } catch (e: Exception) {
            text = endValue
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun stopAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }
}
