/*
 * Turns Kohii playback state changes for one idea video into IdeaPostAction events, which go out
 * through the view holder's onClick callback with the video model, times in whole seconds and the
 * holder's adapter position.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.isReady
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback

class IdeaVideoStateListener(
    private val viewHolder: RecommendIdeaVideoViewHolder,
    private val model: IdeaVideoModel
) : Playback.StateListener {

    override fun onPaused(playback: Playback) {
        // A pause is reported only when pvVideo.isReady() returns true. Millisecond times are
        // divided by 1000 and truncated, so 65400 ms becomes 65, and they become null when there
        // is no player.
        if (viewHolder.binding.pvVideo.isReady()) {
            viewHolder.onClick(
                IdeaPostAction.VideoPaused(
                    model,
                    viewHolder.binding.pvVideo.player?.currentPosition?.div(1000)?.toInt(),
                    viewHolder.binding.pvVideo.player?.duration?.div(1000)?.toInt(),
                    viewHolder.bindingAdapterPosition
                )
            )
        }
    }

    override fun onPlaying(playback: Playback) {
        // Every playing callback is reported, with no readiness check.
        viewHolder.onClick(
            IdeaPostAction.VideoPlayed(
                model,
                viewHolder.binding.pvVideo.player?.duration?.div(1000)?.toInt(),
                viewHolder.bindingAdapterPosition
            )
        )
    }
}
