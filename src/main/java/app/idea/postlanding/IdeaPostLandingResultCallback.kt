/*
 * Serves as a player event, an activity result callback and an animation-end listener. Each role
 * casts target to the type it needs: a playback info, the landing activity or an animator set.
 */
package app.idea.postlanding

import android.animation.AnimatorSet
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.animation.AnimatableView
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaPostModel

// One callback object shared by several listener types; the meaning of target depends on which one is invoked.
class IdeaPostLandingResultCallback(private val target: Any) :
    ActivityResultCallback<ActivityResult>,
    ListenerSet.Event<Player.Listener>,
    AnimatableView.Listener {

    /**
     * Reads the playback state from target and passes it to each listener the set dispatches to.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onPlaybackStateChanged((target as PlaybackInfo).playbackState)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result other than OK, such as a cancel, leaves the list unchanged.
        if (result.resultCode != Activity.RESULT_OK) return

        val postId = result.data?.getStringExtra("POST_ID")
        val saved = result.data?.getBooleanExtra("SAVED", false)
        val activity = target as IdeaPostLandingActivity

        // If no item has a matching id, model is null and the is-check below skips the update.
        val model: IdeaFeedContentModel? = activity.adapter.items.firstOrNull { postId == it.id }
        val index = activity.adapter.items.indexOf(model)

        if (model is IdeaPostModel) {
            // When the data or the SAVED extra is missing, the flag is cleared; the item is then
            // redrawn at its found index.
            model.isSavedInMyIdea = saved ?: false
            activity.adapter.notifyItemChanged(index)
        }
    }

    /**
     * Starts the animator set again each time the view's animation ends.
     */
    override fun onAnimationEnd() {
        (target as AnimatorSet).start()
    }
}
