/*
 * Runs with a Kohii Playback for a recommended idea video. It mutes that playback, sets the player
 * view's resize mode on the item binding, and attaches an IdeaVideoStateListener. That listener
 * ties later playback state events to the given view holder and model.
 */
package app.ui.lambdas

import com.zalvator.app.databinding.ItemRecommendIdeaVideoBinding
import com.zalvator.app.ui.home.foryou.viewholder.IdeaVideoStateListener
import com.zalvator.app.ui.home.foryou.viewholder.RecommendIdeaVideoViewHolder
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.VolumeInfo

class IdeaVideoPlaybackBinder(
    val kohii: Kohii,
    val binding: ItemRecommendIdeaVideoBinding,
    val viewHolder: RecommendIdeaVideoViewHolder,
    val model: IdeaVideoModel,
) : (Playback) -> Unit {
    override fun invoke(
        playback: Playback,
    ) {
        // Playback starts muted (the inactive volume), scoped to this playback only, so other
        // players keep their volume.
        kohii.applyVolumeInfo(VolumeInfo(mute = true, volume = 1F), playback, Scope.PLAYBACK)
        // 4 = zoom resize mode
        binding.pvVideo.resizeMode = 4
        // A fresh listener is created on each call, built from the holder and model captured when
        // this binder was constructed.
        playback.addStateListener(
            IdeaVideoStateListener(
                viewHolder = viewHolder,
                model = model,
            ),
        )
    }
}
