/*
 * Reports pauses of a feed video through the holder's onClick as a VideoPaused action. The action
 * carries the pause position and video length in whole seconds, plus the holder's current adapter
 * position.
 */
package com.zalvator.app.ui.idea.viewholder

import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.isReady
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback

class PausedReportingStateListener(private val holder: FeedVideoViewHolder, private val model: IdeaVideoModel) : Playback.StateListener {
    override fun onPaused(playback: Playback) {
        super.onPaused(playback)

        // Pauses are reported only when the player view is ready.
        if (holder.binding.pvVideo.isReady()) {
            // Integer division truncates, so 12,900 ms becomes 12 seconds; if there is no player,
            // both values are null.
            val pausePositionInSec = holder.binding.pvVideo.player?.run { currentPosition / 1000 }?.toInt()
            val videoLengthInSec = holder.binding.pvVideo.player?.run { duration / 1000 }?.toInt()
            holder.onClick(
                IdeaPostAction.VideoPaused(
                    model,
                    pausePositionInSec,
                    videoLengthInSec,
                    holder.bindingAdapterPosition
                )
            )
        }
    }
}
