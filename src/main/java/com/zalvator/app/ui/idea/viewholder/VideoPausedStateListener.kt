/*
 * Sends a VideoPaused action through the holder's onClick when a Kohii playback pauses, but only
 * while pvVideo passes isReady.
 */
package com.zalvator.app.ui.idea.viewholder

import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.isReady
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback

class VideoPausedStateListener(
    private val holder: FeedVideoListViewHolder,
    private val model: IdeaVideoModel
) : Playback.StateListener {

    override fun onPaused(playback: Playback) {
        super.onPaused(playback)
        with(holder) {
            if (binding.pvVideo.isReady()) {
                onClick.invoke(
                    IdeaPostAction.VideoPaused(
                        model,
                        binding.pvVideo.player?.currentPosition?.div(1000)?.toInt(),
                        binding.pvVideo.player?.duration?.div(1000)?.toInt(),
                        bindingAdapterPosition
                    )
                )
            }
        }
    }
}
