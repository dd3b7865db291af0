/*
 * Handles clicks for two targets chosen by kind. Kind 0 flips the image picker's crop-ratio
 * setting by passing the negation of cropRatioApplied to applyCropRatios. Every other kind toggles
 * a YouTube player, pausing when the controller's flag u is set and playing otherwise.
 */
package app.ui.callbacks6

import android.view.View
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class ClickActionListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ImagePickerActivity
                activity.applyCropRatios(!activity.cropRatioApplied)
            }
            else -> {
                val controller = target as DefaultPlayerUiController
                val isPlaying = controller.u
                val player: YouTubePlayer = controller.b
                if (isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
        }
    }
}
