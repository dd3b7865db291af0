package review

import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

/**
 * Overall star rating: writes overallRating, then asks for a fresh suggestion and logs the rating
 * event.
 */
internal class OverallRatingUpdater(
    private val callback: (PostReviewRequest) -> Unit,
    private val request: PostReviewRequest,
    private val viewModel: ProductReviewComposeViewModel,
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        // The callback gets the new score before the suggestion request is made.
        callback(request.copy(overallRating = score))
        viewModel.input.getGPTSuggestionComment()
        viewModel.input.eventStarReviewed()
    }
}
