/*
 * Handles a chosen hashtag by selecting it in the activity's view model input, then firing the
 * filter event with the same hashtag.
 */
package ugc.listing.feed

import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity

class HashtagSelectAction(
    private val activity: UGCPostListingComposeActivity
) : Function1<String, Unit> {
    override fun invoke(hashtag: String) {
        activity.viewModel.input.selectHashtag(hashtag)
        activity.viewModel.input.eventUGCPostFilter(hashtag)
    }
}
