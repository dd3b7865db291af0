/*
 * Runnable that reports a current playback second to every listener from bridge.a.getListeners(),
 * passing bridge.a.instance and the second captured at construction.
 */
package bf

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class YouTubeCurrentSecondNotifier(
    val bridge: YouTubePlayerBridge,
    val second: Float,
) : Runnable {
    override fun run() {
        for (listener in bridge.a.getListeners()) {
            listener.onCurrentSecond(bridge.a.instance, second)
        }
    }
}
