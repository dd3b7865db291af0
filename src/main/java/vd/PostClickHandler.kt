package vd

import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.model.model.ugc.UGCPostModel

/**
 * Reports the post at index as viewed: kind 0 on the creator's post listing, any other kind on the
 * post listing.
 */
class PostClickHandler(
    private val activity: Any,
    private val index: Int,
    private val post: UGCPostModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            (activity as UGCCreatorPostListingComposeActivity).viewModel.input
                .eventPostViewed(index, post, "Creator Post Listing Page")
        } else {
            (activity as UGCPostListingComposeActivity).viewModel.input
                .eventPostViewed(index, post, "UGC Post Listing Page")
        }
    }
}
