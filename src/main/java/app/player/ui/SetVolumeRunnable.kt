/*
 * Sets the player volume by loading a setVolume JavaScript URL whose argument is the given
 * integer, unchanged.
 */
package app.player.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

/**
 * Sets the volume of the player.
 */
class SetVolumeRunnable(private val player: WebViewYouTubePlayer, private val volume: Int) : Runnable {
    override fun run() {
        player.loadUrl("javascript:setVolume($volume)")
    }
}
