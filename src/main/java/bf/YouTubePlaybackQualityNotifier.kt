/*
 * Runnable that reports a playback quality change to every listener from bridge.a.getListeners(),
 * passing bridge.a.instance and the quality captured at construction. Listeners are notified in
 * the order the list returns them.
 */
package bf

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class YouTubePlaybackQualityNotifier(
    val bridge: YouTubePlayerBridge,
    val quality: PlayerConstants.PlaybackQuality,
) : Runnable {
    override fun run() {
        for (listener in bridge.a.getListeners()) {
            listener.onPlaybackQualityChange(bridge.a.instance, quality)
        }
    }
}
