/*
 * Configures each Kohii playback bound to a video list item: it mutes that playback only, through
 * Scope.PLAYBACK, makes the player view fill its frame, and attaches a VideoPausedStateListener
 * built from this holder and video.
 */
package idea.feed.listeners

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zalvator.app.databinding.ItemFeedVideoListBinding
import com.zalvator.app.ui.idea.viewholder.VideoPausedStateListener
import com.zalvator.app.ui.idea.viewholder.FeedVideoListViewHolder
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.VolumeInfo

/**
 * ## FeedVideoListPlaybackSetup
 * Internal Helper class to setup video in video view list
 */
internal class FeedVideoListPlaybackSetup(
    private val kohii: Kohii,
    private val binding: ItemFeedVideoListBinding,
    private val viewHolder: FeedVideoListViewHolder,
    private val video: IdeaVideoModel
) : (Playback) -> Unit {

    override fun invoke(playback: Playback) {

        // By default, playback should be muted
        kohii.applyVolumeInfo(VolumeInfo(true, 1F), playback, Scope.PLAYBACK)
        // VolumeInfo(true, 1F) above is muted with the level kept at 1, so unmuting later plays at
        // full level; RESIZE_MODE_ZOOM keeps the aspect ratio and crops overflow instead of
        // showing bars.
        binding.pvVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // The listener gets the holder and video, so state changes of this playback can be
        // reported against the item it belongs to.
        playback.addStateListener(
            VideoPausedStateListener(viewHolder, video)
        )
    }
}
