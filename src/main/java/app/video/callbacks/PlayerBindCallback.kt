/*
 * Acts on one callback value in one of two ways: it fits a video view and attaches a state
 * listener to its playback, or it mirrors a default-address toggle into Compose state and hands an
 * updated request to a save function. The constructor arguments are untyped and cast for each
 * branch, so binding, callback and model must match kind or invoke throws ClassCastException.
 */
package app.video.callbacks

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zalvator.app.databinding.ItemIdeaDetailVideoBinding
import com.zalvator.app.ui.idea.video.viewholder.IdeaVideoDetailViewHolder
import com.zalvator.app.ui.idea.video.viewholder.IdeaVideoStateListener
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.Playback

/**
 * Callback shared by two call sites, chosen by [kind]:
 * 0 sets up a video playback, any other value updates the default-address flag.
 */
class PlayerBindCallback(
    val binding: Any,
    val callback: Any,
    val model: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val playback = p1 as Playback
                val viewBinding = binding as ItemIdeaDetailVideoBinding
                val listener = callback as IdeaVideoDetailViewHolder
                val contentVideoModel = model as IdeaVideoModel
                // RESIZE_MODE_FIT keeps the whole video frame visible inside the view by
                // letterboxing it instead of cropping.
                viewBinding.pvVideo.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                playback.addStateListener(
                    IdeaVideoStateListener(
                        listener,
                        contentVideoModel
                    )
                )
            }
            else -> {
                val isChecked = p1 as Boolean
                val checked = binding as MutableState<Boolean>
                val save = callback as (AddressRequest) -> Unit
                val addressRequest = model as AddressRequest
                // The Compose state is set before save runs, so the toggle shows in the UI
                // whatever save then does.
                checked.value = isChecked
                // Only defaultAddress differs from the given request.
                val request = addressRequest.copy(defaultAddress = isChecked)
                save.invoke(request)
            }
        }
    }
}
