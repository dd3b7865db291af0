package selsator

import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import com.zalvator.model.model.ugc.UGCPostModel

/**
 * Reports the post at index of the hashtag detail grid as viewed.
 */
class PostClickHandler(
    private val activity: SelsaTorDetailComposeActivity,
    private val index: Int,
    private val post: UGCPostModel
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.input.eventPostViewed(index, post, "Hashtag Detail Page")
    }
}
