package media.player

import android.net.Uri
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/**
 * Posted player task; [kind] selects either a pending HLS playlist load
 * or a state change dispatched to the YouTube player listeners.
 */
class PlayerTaskRunnable(
    val kind: Int,
    val argument: Comparable<*>?,
    val target: Any?,
) : Runnable {
    /**
     * Any kind other than 0 takes the YouTube branch; target and argument must match that branch,
     * or the cast throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as DefaultHlsPlaylistTracker.b_2).run {
                i = false
                b(argument as Uri)
            }
            else -> (target as YouTubePlayerBridge).run {
                val state = argument as PlayerConstants.PlayerState
                // Every registered listener receives the same state.
                a.listeners.forEach { it.onStateChange(a.getInstance(), state) }
            }
        }
    }
}
