package app.player.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

/**
 * Cues a video in the player, starting at the given second.
 */
class CueVideoRunnable(private val player: WebViewYouTubePlayer, private val videoId: String, private val seconds: Float) : Runnable {
    /**
     * Backslashes are escaped before quotes, so the backslash added for each quote is not doubled.
     */
    override fun run() {
        // The id goes inside a single-quoted JavaScript string
        val escapedId = videoId.replace("\\", "\\\\").replace("'", "\\'")
        // seconds is a Float, so 12f appears as 12.0 in the script.
        player.loadUrl("javascript:cueVideo('$escapedId', $seconds)")
    }
}
