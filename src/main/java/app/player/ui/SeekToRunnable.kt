package app.player.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

/**
 * Seeks the player to the given second.
 */
class SeekToRunnable(private val player: WebViewYouTubePlayer, private val seconds: Float) : Runnable {
    override fun run() {
        // seconds is a Float, so 30.5f yields seekTo(30.5).
        player.loadUrl("javascript:seekTo($seconds)")
    }
}
