/*
 * Copies each animated value, which must be an Int, into the view's layout height. Reassigning
 * layoutParams afterwards makes the view lay itself out again at that height.
 */
package app.expandable

import android.animation.ValueAnimator
import com.zalvator.expandabletextview.AnimExpandableTextView

class HeightAnimatorListener(private val view: AnimExpandableTextView):
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(value: ValueAnimator) {
        val layParams = view.layoutParams
        layParams.height = value.animatedValue as Int
        view.layoutParams = layParams
    }
}
