/*
 * Forwards each review request it is invoked with to the view model input's updateRequest, usable
 * wherever a (PostReviewRequest) -> Unit callback is expected.
 */
package com.zalvator.app.ui.product.review.rating

import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

class ReviewRequestUpdateHandler(
    private val input: ProductReviewComposeViewModel.Input
) : (PostReviewRequest) -> Unit {

    override fun invoke(updatedRequest: PostReviewRequest) {
        input.updateRequest(updatedRequest)
    }
}
