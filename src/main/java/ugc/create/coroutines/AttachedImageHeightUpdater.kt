/*
 * After a short suspend delay, animates the attached-image list's height to the thumbnail size. It
 * starts a bounds transition on the root layout and then reassigns the list's layout params.
 */
package ugc.create.coroutines

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity

import kotlinx.coroutines.delay

class AttachedImageHeightUpdater(
    private val activity: CreateUGCPostActivity
) {
    suspend operator fun invoke() {
        delay(100)
        val transition = ChangeBounds().apply {
            duration = 200
        }

        // The bounds transition above animates the height change to thumbnailSizePx.
        TransitionManager.beginDelayedTransition(activity.binding.layoutRoot, transition)
        // Assigning the layoutParams property, rather than only mutating the height in place,
        // requests the new layout pass that the pending transition animates.
        activity.binding.rvAttachedImage.layoutParams =
            activity.binding.rvAttachedImage.layoutParams.apply {
                height = CreateUGCPostActivity.thumbnailSizePx
            }
    }
}
