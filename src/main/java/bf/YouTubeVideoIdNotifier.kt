/*
 * Runnable that reports a video id to every listener from bridge.a.getListeners(), passing
 * bridge.a.instance and the id captured at construction.
 */
package bf

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class YouTubeVideoIdNotifier(
    val bridge: YouTubePlayerBridge,
    val videoId: String,
) : Runnable {
    override fun run() {
        for (listener in bridge.a.getListeners()) {
            listener.onVideoId(bridge.a.instance, videoId)
        }
    }
}
