/*
 * Builds a callback for a star rating change that stores the rating in the view model, forwards
 * the request read afterwards, then asks for a suggested comment and records the event.
 */
package review

import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

fun RatingChangeHandler(
    viewModel: ProductReviewComposeViewModel,
    onRequest: (PostReviewRequest) -> Unit,
): (String, Int) -> Unit {
    return { productId, rating ->
        viewModel.input.setRatingPostRequest(productId, rating)
        val currentRequest = viewModel.addReviewRequest.value
        onRequest(currentRequest)
        viewModel.input.getGPTSuggestionComment()
        viewModel.input.eventStarReviewed()
    }
}
