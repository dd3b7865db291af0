/*
 * Plays the For You confetti animation. It waits, then checks that the home pager is on a For You
 * tab and that the state asks for confetti. If so, it fades the Lottie view in, keeps it for three
 * seconds and fades it out. Otherwise it stops and hides the view.
 */
package app.ui.callbacks

import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouAnnouncementUiState
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.playForYouAnnouncementAnimation(
    animationView: LottieAnimationView,
    uiState: ForYouAnnouncementUiState
) {
    delay(500L)

    // A pager index with no tab fragment gives null, which counts as not on For You.
    val isAtForYouPage = tabFragments.getOrNull(binding.vpHome.currentItem).run {
        this is ForYouFragment || this is ForYouFragmentV2
    }

    // An animation that is already visible is stopped and hidden rather than restarted.
    if (
        animationView.isVisible ||
        !isAtForYouPage ||
        uiState !is ForYouAnnouncementUiState.Success ||
        !uiState.data.shouldShowConfetti()
    ) {
        animationView.cancelAnimation()
        animationView.isVisible = false
        return
    }

    animationView.playAnimation()

    val fade = Fade().apply {
        setDuration(500L)
    }

    TransitionManager.beginDelayedTransition(binding.layoutContainer, fade)
    animationView.isVisible = true

    // If the coroutine is cancelled during either delay, the steps after it do not run.
    delay(3000L)
    TransitionManager.beginDelayedTransition(binding.layoutContainer, fade)
    animationView.isVisible = false
    animationView.cancelAnimation()
}
