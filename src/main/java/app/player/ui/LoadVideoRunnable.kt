package app.player.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

/**
 * Loads a video in the player, starting at the given second.
 */
class LoadVideoRunnable(private val player: WebViewYouTubePlayer, private val videoId: String, private val seconds: Float) : Runnable {
    /**
     * Backslashes are escaped before quotes. The other order would double the backslash added for
     * each quote.
     */
    override fun run() {
        // The id goes inside a single-quoted JavaScript string
        val escapedId = videoId.replace("\\", "\\\\").replace("'", "\\'")
        // seconds is a Float, so 12f appears as 12.0 in the script.
        player.loadUrl("javascript:loadVideo('$escapedId', $seconds)")
    }
}
