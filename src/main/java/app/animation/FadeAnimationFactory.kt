/*
 * Builds animators that fade a view's alpha from a start value up to fully opaque, each with the
 * configured duration and one linear interpolator shared by all of them.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimationFactory(
    private val duration: Long = 300L,
    private val mFrom: Float = DEFAULT_ALPHA_FROM
) : ViewAnimation {

    private val interpolator = LinearInterpolator()
    override fun createAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f).apply {
            // The qualified this is needed because, inside apply, a bare duration would name the
            // animator's own property.
            this.duration = this@FadeAnimationFactory.duration
            this.interpolator = this@FadeAnimationFactory.interpolator
        }
    }

    companion object {
        private const val DEFAULT_ALPHA_FROM = 0F
    }

}
