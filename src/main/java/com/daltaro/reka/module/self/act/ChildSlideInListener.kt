/*
 * Slides each child of a LinearLayout in from the left, one after another, once the layout has
 * been measured. It is registered as a global layout listener and unregisters itself on its first
 * callback, so the animation plays once.
 */
package com.daltaro.reka.module.self.act

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

class ChildSlideInListener(private val linearLayout: LinearLayout) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first keeps later layout passes from restarting the slide.
        linearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val childCount = linearLayout.childCount
        for (i in 0..<childCount) {
            val child = linearLayout.getChildAt(i)
            child.setTranslationX(-child.getWidth().toFloat())

            // 创建属性动画，沿 X 轴从左侧移入
            val animator = ObjectAnimator.ofFloat(
                child,
                "translationX",
                -child.getWidth().toFloat(),
                0f
            )
            animator.setDuration(1000)
            animator.interpolator = AccelerateDecelerateInterpolator()

            // 设置延迟，使子元素逐个播放
            animator.setStartDelay((i * 200).toLong())

            val animatorSet = AnimatorSet()
            animatorSet.play(animator)
            animatorSet.start()
        }
    }
}
