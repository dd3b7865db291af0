/*
 * Runnable that reports a loaded fraction to every listener from bridge.a.getListeners(), passing
 * bridge.a.instance and the fraction captured at construction.
 */
package bf

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class YouTubeLoadedFractionNotifier(
    val bridge: YouTubePlayerBridge,
    val fraction: Float,
) : Runnable {
    override fun run() {
        for (listener in bridge.a.getListeners()) {
            listener.onVideoLoadedFraction(bridge.a.instance, fraction)
        }
    }
}
