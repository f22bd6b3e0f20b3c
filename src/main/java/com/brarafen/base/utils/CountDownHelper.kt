/*
 * Runs an Android CountDownTimer for a fixed number of seconds and reports the remaining time once
 * per second as hours, minutes and seconds. Each helper holds at most one timer: start cancels any
 * running one before creating the next, and cancel stops it and drops the reference. The companion
 * factories wrap the callback so callers receive either zero-padded strings or one total seconds
 * count.
 */
package com.brarafen.base.utils

import android.os.CountDownTimer

/**
 * 倒计时工具类
 */
class CountDownHelper(
    private val totalSeconds: Long,
    private val onTick: (hours: Int, minutes: Int, seconds: Int) -> Unit,
    private val onFinish: (() -> Unit)? = null
) {
    private var countDownTimer: CountDownTimer? = null
    
    /**
     * 开始倒计时
     */
    fun start() {
        // Cancelling first keeps repeated start calls from leaving two timers that both fire
        // callbacks.
        cancel() // 先取消之前的倒计时
        
        countDownTimer = object : CountDownTimer(totalSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 3,725,400 ms becomes 3725 s, giving 1 h, 2 min
                // and 5 s.
                val totalSeconds = millisUntilFinished / 1000
                val h = (totalSeconds / 3600).toInt()
                val m = ((totalSeconds % 3600) / 60).toInt()
                val s = (totalSeconds % 60).toInt()
                onTick(h, m, s)
            }
            
            override fun onFinish() {
                onFinish?.invoke()
            }
        }.start()
    }
    
    /**
     * 取消倒计时
     */
    fun cancel() {
        countDownTimer?.cancel()
        // Clearing the reference makes cancel harmless to call again or before start.
        countDownTimer = null
    }
    
    companion object {
        /**
         * 创建带格式化的倒计时
         * 自动将时分秒格式化为两位数字
         */
        fun createFormatted(
            seconds: Long,
            onTick: (h: String, m: String, s: String) -> Unit,
            onFinish: (() -> Unit)? = null
        ): CountDownHelper {
            return CountDownHelper(
                totalSeconds = seconds,
                onTick = { h, m, s ->
                    onTick(formatTime(h), formatTime(m), formatTime(s))
                },
                onFinish = onFinish
            )
        }
        
        /**
         * 格式化时间为两位数字
         */
        fun formatTime(value: Int): String {
            // Pads to at least two digits, so 5 becomes "05" and 120 stays "120".
            return String.format("%02d", value)
        }
        
        /**
         * 创建简单倒计时（只返回秒数）
         */
        fun createSimple(
            seconds: Long,
            onTick: (seconds: Int) -> Unit,
            onFinish: (() -> Unit)? = null
        ): CountDownHelper {
            // Hours, minutes and seconds are combined back into the total remaining seconds, so
            // counts over 60 seconds do not wrap.
            return CountDownHelper(
                totalSeconds = seconds,
                onTick = { h, m, s -> onTick(h * 3600 + m * 60 + s) },
                onFinish = onFinish
            )
        }
    }
}
