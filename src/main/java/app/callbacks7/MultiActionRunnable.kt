/*
 * Runs one of four deferred actions on target, chosen by selector. 0 calls a on a download service
 * object, 1 unmutes a YouTube web player, 2 reloads a bot webview fragment, and any other value
 * works on a transport manager. The target must have the type its selector expects, or the cast
 * throws.
 */
package app.callbacks7

import com.google.android.exoplayer2.offline.DownloadService
import com.google.firebase.perf.transport.TransportManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

// selector chooses which deferred action this instance runs on its target
class MultiActionRunnable(val target: Any?, val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            0 -> (target as DownloadService.b_2).a()
            1 -> {
                (target as WebViewYouTubePlayer).loadUrl("javascript:unMute()")
            }
            2 -> {
                val fragment = target as YellowBotWebviewFragment
                fragment.reload()
            }
            else -> {
                val transportManager = target as TransportManager
                val limits = transportManager.l
                val active = transportManager.q
                // The same q value from the transport manager is passed to a on both d and e of
                // its l.
                limits.d.a(active)
                limits.e.a(active)
            }
        }
    }
}
