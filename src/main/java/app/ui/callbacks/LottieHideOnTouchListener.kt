/*
 * Hides the given Lottie animation as soon as the view it listens on is touched.
 */
package app.ui.callbacks

import android.view.MotionEvent
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class LottieHideOnTouchListener(
    private val animationView: LottieAnimationView,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        animationView.visibility = View.GONE
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false
    }
}
