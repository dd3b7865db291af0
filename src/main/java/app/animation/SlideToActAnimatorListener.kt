/*
 * On each animation frame, copies the animator's integer value into the slider's e, clears its D
 * flag, and asks it to redraw both its outline and its body.
 */
package app.animation

import android.animation.ValueAnimator
import com.ncorti.slidetoact.SlideToActView

class SlideToActAnimatorListener(val slider: SlideToActView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        slider.D = false
        val value = valueAnimator.animatedValue as Int
        slider.e = value
        slider.invalidateOutline()
        slider.invalidate()
    }
}
