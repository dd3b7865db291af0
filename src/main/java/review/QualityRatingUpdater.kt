package review

import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

/**
 * Quality star rating; the same order as the overall rating, but it writes productRating (the bar
 * the screen titles review_product_quality).
 */
internal class QualityRatingUpdater(
    private val callback: (PostReviewRequest) -> Unit,
    private val request: PostReviewRequest,
    private val viewModel: ProductReviewComposeViewModel,
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        callback(request.copy(productRating = score))
        viewModel.input.getGPTSuggestionComment()
        viewModel.input.eventStarReviewed()
    }
}
