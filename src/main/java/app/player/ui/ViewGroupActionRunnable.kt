package app.player.ui

import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

/**
 * Kind 0 starts playback in the player; any other kind requests a new
 * layout of a child of the text input layout.
 */
class ViewGroupActionRunnable(
    private val group: ViewGroup,
    private val kind: Int
) : Runnable {
    /**
     * group must be a WebViewYouTubePlayer for kind 0 and a TextInputLayout otherwise, or the cast
     * throws.
     */
    override fun run() {
        when (kind) {
            0 -> (group as WebViewYouTubePlayer).loadUrl("javascript:playVideo()")
            else -> (group as TextInputLayout).d.requestLayout()
        }
    }
}
