/*
 * Applies a playback rate to a web-based YouTube player by converting the rate constant with
 * toFloat and injecting a setPlaybackRate JavaScript call into its WebView when run.
 */
package app.player.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.toFloat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

/**
 * Sets the playback rate of the player.
 */
class SetPlaybackRateRunnable(private val player: WebViewYouTubePlayer, private val rate: PlayerConstants.PlaybackRate) : Runnable {
    override fun run() {
        player.loadUrl("javascript:setPlaybackRate(" + rate.toFloat() + ")")
    }
}
