/*
 * Shows loadingTexts[count % 3] in the label, advances the shared counter, and reposts itself on
 * the fragment's handler every 500 ms until removed.
 */
package com.daltaro.reka.module.home.frg

import android.widget.TextView

import kotlin.jvm.internal.Ref

/**
 * 加载loading Runnable
 */
class LoadingTextRunnable(private val tvLoadingText: TextView?, private val loadingTexts:Array<String>, private val dotCount: Ref.IntRef, private val fragment: HomeFragment): Runnable {
    override fun run() {
        // A null view skips the text but still counts and reposts.
        tvLoadingText?.text = loadingTexts[dotCount.element % 3]
        dotCount.element += 1
        fragment.handler.postDelayed(this, 500) // 每0.5秒更新一次
    }
}
