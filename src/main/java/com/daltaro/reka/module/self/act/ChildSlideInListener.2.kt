/*
 * Slides each direct child of a LinearLayout in from the left, one after another, once the layout
 * has first been measured. It is registered as a global-layout listener and unregisters itself on
 * the first callback. It then uses each child's laid-out width to place the child fully off to the
 * left and animates it back to 0.
 */
package com.daltaro.reka.module.self.act

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

class ChildSlideInListener(private val linearLayout: LinearLayout) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first makes the animation run only once; without this, every later
        // layout pass would restart it.
        linearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val childView = linearLayout.getChildAt(i)
            // Set before the start delay, so the child stays hidden off to the left while it waits
            // its turn.
            childView.translationX = -childView.width.toFloat()
            val slideAnimator = ObjectAnimator.ofFloat(
                childView,
                "translationX",
                -childView.width.toFloat(),
                0f
            )
            // With the 200 ms stagger below, the third child (i = 2) moves from 400 ms to 1400 ms.
            slideAnimator.duration = 1000
            slideAnimator.interpolator = AccelerateDecelerateInterpolator()

            // 每个子视图依次延迟滑入
            slideAnimator.startDelay = (i * 200).toLong()

            val animatorSet = AnimatorSet()
            animatorSet.play(slideAnimator)
            animatorSet.start()
        }
    }
}
