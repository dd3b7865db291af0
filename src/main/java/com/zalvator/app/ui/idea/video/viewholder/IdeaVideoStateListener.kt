/*
 * Turns Kohii playback state changes for one bound item into IdeaPostAction events sent through
 * the holder's onClick callback. Lengths in these events are in seconds, read from the holder's
 * player.
 */
package com.zalvator.app.ui.idea.video.viewholder

import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.isReady
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback

class IdeaVideoStateListener(
    private val holder: IdeaVideoDetailViewHolder,
    private val model: IdeaVideoModel
) : Playback.StateListener {

    override fun onPlaying(playback: Playback) {
        super.onPlaying(playback)
        holder.onClick(IdeaPostAction.VideoPlayed(model, getPlayingLength(), holder.bindingAdapterPosition))
    }

    override fun onPaused(playback: Playback) {
        super.onPaused(playback)
        // Pause events are sent only when isReady on the player view returns true, and they carry
        // the current position first and the total duration second.
        if (holder.binding.pvVideo.isReady())
            holder.onClick(
                IdeaPostAction.VideoPaused(
                    model,
                    getPlayingLength(false),
                    getPlayingLength(),
                    holder.bindingAdapterPosition
                )
            )
    }

    override fun onEnded(playback: Playback) {
        super.onEnded(playback)
        holder.onClick(IdeaPostAction.VideoEnded(model, getPlayingLength()))
    }

    /**
     * true reads the total duration and false reads the current position; either is null when
     * there is no player.
     */
    private fun getPlayingLength(isTotal: Boolean = true): Int? {
        return holder.run {
            if (isTotal) getDuration()
            else getCurrentPosition()
        }
    }
}
