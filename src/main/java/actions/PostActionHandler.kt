package actions

import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCPostModel

/**
 * Opens the post's detail from the hashtag detail grid; its result comes back to the activity's
 * launcher. kind is the branch of the merged lambda (1 is the only one built).
 */
class PostActionHandler(
    private val kind: Int,
    private val activity: SelsaTorDetailComposeActivity,
    private val post: UGCPostModel
) : () -> Unit {
    override fun invoke() {
        activity.routable.toUGCPostDetail(activity, post.id.toDefaultValue(), null, null, activity.resultLauncher)
    }
}
