/*
 * One object serves as both an activity-result callback and a player listener event, and activity
 * is cast to a different type in each role. On a successful result, it finds the feed post whose
 * id equals the returned POST_ID extra, sets that post's saved flag from the SAVED extra and
 * redraws its row. As an event, it passes activity, cast to DeviceInfo, to the listener it
 * receives.
 */
package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaPostModel

class SavedPostResultCallback(
    val activity: Any
) : ActivityResultCallback<Any?>, ListenerSet.Event<Player.Listener> {

    override fun onActivityResult(data: Any?) {
        val result = data as ActivityResult
        // Results other than RESULT_OK leave the feed untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val postId = result.data?.getStringExtra("POST_ID")
            val saved = result.data?.getBooleanExtra("SAVED", false)
            val detailActivity = activity as IdeaHashtagDetailActivity
            val post = detailActivity.feedAdapter.items.firstOrNull {
                // Every adapter item is cast to IdeaFeedContentModel, so an item of another type
                // throws. A null postId matches only an item whose id is also null.
                postId == (it as IdeaFeedContentModel).id
            } as IdeaFeedContentModel?
            post?.also { p ->
                detailActivity.feedAdapter.items.indexOf(p).also { index ->
                    (p as IdeaPostModel).savedInMyIdea = saved ?: false
                    // The index is the first position equal to the found post. If data is null or
                    // SAVED is absent, the flag is set to false.
                    detailActivity.feedAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun invoke(listener: Player.Listener) {
        listener.onDeviceInfoChanged(activity as DeviceInfo)
    }


}
