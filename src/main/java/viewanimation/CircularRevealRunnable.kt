/*
 * Runnable that shows a view and starts a circular reveal from its center, growing the radius from
 * 0 to the larger of width and height over duration.
 */
package viewanimation

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.max

class CircularRevealRunnable(
    val view: View,
    val duration: Long,
) : Runnable {
    override fun run() {
        // A detached view is left untouched; a 200×100 view reveals from (100, 50) up to radius
        // 200.
        if (!view.isAttachedToWindow) return
        view.visibility = View.VISIBLE
        val centerX: Int = view.width / 2
        val centerY: Int = view.height / 2
        val maxRadius: Int = max(view.width, view.height)
        val animation: Animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0.0f, maxRadius.toFloat())
        animation.setDuration(duration)
        animation.start()
    }
}
