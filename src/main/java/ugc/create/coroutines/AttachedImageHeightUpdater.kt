package ugc.create.coroutines

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity

import kotlinx.coroutines.delay

class AttachedImageHeightUpdater(
    private val activity: CreateUGCPostActivity
) {
    suspend operator fun invoke() {
        // Waits briefly before resizing, so the change runs after the layout in progress has
        // settled.
        delay(100)
        ChangeBounds().apply {
            duration = 200
        }

        // No transition is passed here, so the default transition animates the height change to
        // thumbnailSizePx.
        TransitionManager.beginDelayedTransition(activity.binding.layoutRoot)
        activity.binding.rvAttachedImage.layoutParams =
            activity.binding.rvAttachedImage.layoutParams.apply {
                height = CreateUGCPostActivity.thumbnailSizePx
            }
    }
}
