/*
 * Configures each Kohii playback bound to a single feed video: it applies
 * VolumeInfo.DEFAULT_INACTIVE to that playback only, through Scope.PLAYBACK, makes the player view
 * fill its frame, and attaches a PausedReportingStateListener built from this holder and video.
 */
package idea.feed.listeners

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zalvator.app.databinding.ItemFeedVideoBinding
import com.zalvator.app.ui.idea.viewholder.FeedVideoViewHolder
import com.zalvator.app.ui.idea.viewholder.PausedReportingStateListener
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.VolumeInfo

/**
 * ## FeedVideoPlaybackSetup
 * Internal Helper class to setup video in video view
 */
internal class FeedVideoPlaybackSetup(
    private val kohii: Kohii,
    private val binding: ItemFeedVideoBinding,
    private val viewHolder: FeedVideoViewHolder,
    private val video: IdeaVideoModel
) : (Playback) -> Unit {

    override fun invoke(playback: Playback) {

        // By default, playback should be muted
        kohii.applyVolumeInfo(VolumeInfo.DEFAULT_INACTIVE, playback, Scope.PLAYBACK)
        // RESIZE_MODE_ZOOM keeps the video's aspect ratio and crops whatever overflows the frame,
        // so the item shows no letterbox bars.
        binding.pvVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // The listener gets the holder and video, so state changes of this playback can be
        // reported against the item it belongs to.
        playback.addStateListener(
            PausedReportingStateListener(viewHolder, video)
        )
    }
}
