package player

import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

/**
 * The order module's YouTube player listener: once the player is ready it cues the video, then
 * plays it when the owner is resumed (as the app's own YoutubePlayerActivity does).
 */
class VideoPlayerListener(
    private val videoId: String,
    private val owner: LifecycleOwner,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(videoId, 0f)
        youTubePlayer.loadOrCueVideo(owner.lifecycle, videoId, 0f)
    }
}
