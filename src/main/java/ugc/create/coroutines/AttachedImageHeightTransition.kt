/*
 * After a short suspend delay, animates the attached-image list's height to the preview size. It
 * does this by starting a bounds transition on the root layout and then reassigning the list's
 * layout params.
 */
package ugc.create.coroutines

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity

import kotlinx.coroutines.delay

class AttachedImageHeightTransition(
    private val activity: CreateUGCPostActivity
) {
    suspend operator fun invoke() {
        delay(100)
        val heightTransition = ChangeBounds().apply {
            duration = 200
        }

        // This must be called before the layout params change, so the transition can capture the
        // old bounds and animate to the new ones.
        TransitionManager.beginDelayedTransition(
            activity.binding.layoutRoot, heightTransition
        )
        activity.binding.rvAttachedImage.layoutParams =
            activity.binding.rvAttachedImage.layoutParams.apply {
                height = CreateUGCPostActivity.previewSizePx
            }
    }
}
