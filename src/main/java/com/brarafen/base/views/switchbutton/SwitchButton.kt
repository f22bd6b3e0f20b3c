/*
 * Holds a switch's on/off state and animates a protected fraction between 0 and 1 for subclasses
 * to draw. A click flips the state through toggleSwitch and then notifies the listener. Each
 * toggle cancels any running animation and starts from the current fraction, so quick toggles
 * reverse smoothly.
 */
package com.brarafen.base.views.switchbutton

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 开关的状态与切换：点击切换并回调，toggleSwitch 只改状态；fraction 从 0（关）动画到 1（开），由子类绘制
 */
abstract class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    var isOpened = false
        private set
    protected var fraction = 0f
    private var listener: SwitchChangeListener? = null
    private var animator: ValueAnimator? = null

    init {
        isClickable = true
        setOnClickListener {
            toggleSwitch(!isOpened)
            listener?.onSwitchToggleChange(isOpened, this)
        }
    }

    fun toggleSwitch(open: Boolean) {
        // Asking for the current state does nothing, so no animation restarts.
        if (open == isOpened) return
        isOpened = open
        animator?.cancel()
        animator = ValueAnimator.ofFloat(fraction, if (open) 1f else 0f).apply {
            duration = 200
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setSwitchChangeListener(listener: SwitchChangeListener?) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        // end jumps the fraction to its final value, so a detached view is left in its end state
        // rather than animating.
        animator?.end()
        super.onDetachedFromWindow()
    }
}
