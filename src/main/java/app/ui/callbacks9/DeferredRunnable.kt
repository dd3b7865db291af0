/*
 * Runs one deferred action picked by kind, casting the shared target to the type that kind
 * expects. Kinds 0 to 2 are a single call or flag set; every other kind treats the target as a
 * SearchBar and plays its load animation. That path notifies load callbacks, builds a fade-in set
 * for the text and secondary action item, then either hands the set to an animatable center view,
 * runs a center fade-in and fade-out, or starts the set directly.
 */
package app.ui.callbacks9

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import animation.AlphaCenterAnimatorListener
import app.idea.postlanding.IdeaPostLandingResultCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.source.y_2
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchBar
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

class DeferredRunnable(private val target: Any, private val kind: Int) : Runnable {
  override fun run() {
    when(kind) {
      0 -> {
        val initializer = target as WorkInitializer
        initializer.d.runCriticalSection(CartResultHandler(initializer))
      }
      1 -> (target as y_2).e()
      2 -> {
        (target as YellowBotWebviewFragment).g = true
      }
      else -> {
        val searchBar = target as SearchBar
        val animationHelper = searchBar.f0
        val queue = animationHelper.a
        val it = queue.iterator()
        // Each registered load callback hears the start before any animator is built.
        while (it.hasNext()) {
          (it.next() as SearchBar.OnLoadAnimationCallback).onAnimationStart()
        }
        val textView = searchBar.textView
        val centerView = searchBar.centerView
        val secondaryActionMenuItemView = ToolbarUtils.getSecondaryActionMenuItemView(searchBar)
        // Main set: after a 250 ms delay, the text and, if present, the secondary action item fade
        // from 0 to 1 over 250 ms linearly, so both end at 500 ms.
        val animatorSet = AnimatorSet()
        animatorSet.startDelay = 250L
        val linear_Interpolator = AnimationUtils.LINEAR_INTERPOLATOR
        val ofTimestamp = ValueAnimator.ofFloat(0.0f, 1.0f)
        ofTimestamp.addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
        ofTimestamp.interpolator = linear_Interpolator
        ofTimestamp.duration = 250L
        animatorSet.play(ofTimestamp)
        if (secondaryActionMenuItemView != null) {
          val ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
          ofFloat.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView))
          ofFloat.interpolator = linear_Interpolator
          ofFloat.duration = 250L
          animatorSet.play(ofFloat)
        }
        animatorSet.addListener(com.google.android.material.search.a_2(animationHelper))
        animationHelper.d = animatorSet
        // Alphas are zeroed now so the views stay hidden until their fade begins, including during
        // the start delay.
        textView.alpha = 0f
        if (secondaryActionMenuItemView != null) {
          secondaryActionMenuItemView.alpha = 0f
        }
        // An animatable center view receives the main set through the callback, and this method
        // returns without starting that set itself.
        if (centerView is AnimatableView) {
          (centerView as AnimatableView).startAnimation(IdeaPostLandingResultCallback(animatorSet))
          return
        }
        if (centerView != null) {
          centerView.alpha = 0f
          centerView.visibility = 0
          // With h true the center fades in from 500 to 750 ms and, because playSequentially waits
          // for it, fades out from 1500 to 1750 ms; with h false it appears at once and fades out
          // from 750 to 1000 ms.
          val textView2 = ValueAnimator.ofFloat(0.0f, 1.0f)
          textView2.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
          textView2.interpolator = linear_Interpolator
          textView2.duration = if (animationHelper.h) 250L else 0L
          textView2.startDelay = if (animationHelper.h) 500L else 0L
          val ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f)
          ofFloat2.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
          ofFloat2.interpolator = linear_Interpolator
          ofFloat2.duration = 250L
          ofFloat2.startDelay = 750L
          AnimatorSet().apply {
            playSequentially(textView2, ofFloat2)
            animationHelper.e = this
            // The listener is given the center view and the main set; the main set is not started
            // on this path.
            addListener(AlphaCenterAnimatorListener(centerView, animatorSet))
            start()
          }
        }
        else {
          // Without a center view the main fade starts now, still subject to its own 250 ms delay.
          animatorSet.start()
        }
      }
    }
  }
}
