/*
 * Runnable that reports a video duration to every listener from bridge.a.getListeners(), passing
 * bridge.a.instance and the duration captured at construction.
 */
package bf

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class YouTubeVideoDurationNotifier(
    val bridge: YouTubePlayerBridge,
    val duration: Float,
) : Runnable {
    override fun run() {
        for (listener in bridge.a.getListeners()) {
            listener.onVideoDuration(bridge.a.instance, duration)
        }
    }
}
