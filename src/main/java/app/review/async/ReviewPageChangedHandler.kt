/*
 * Reports a review page change to the view model for one product, passing the overall rating and
 * review total along with the new page.
 */
package app.review.async

import com.zalvator.app.ui.review.viewmodel.ProductReviewsViewModelImpl
import com.zalvator.model.model.product.review.GetProductReviewOverallModel

class ReviewPageChangedHandler(
    private val viewModel: ProductReviewsViewModelImpl,
    private val productId: String
) {
    suspend fun handle(overall: GetProductReviewOverallModel?, page: Int?) {
        // Nothing is reported unless both an overall model and a page are present.
        if (overall == null) return
        if (page != null) {
            viewModel.eventReviewPageChanged(productId, overall.overallRating, page, overall.total)
        }
    }
}
