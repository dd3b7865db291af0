/*
 * Acts as a (PostReviewRequest) -> Unit callback that hands every request straight to the view
 * model input's updateRequest, keeping no state of its own.
 */
package com.zalvator.app.ui.product.review.rating

import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

class ReviewRequestUpdater(
    private val input: ProductReviewComposeViewModel.Input
) : (PostReviewRequest) -> Unit {

    override fun invoke(postReview: PostReviewRequest) {
        input.updateRequest(postReview)
    }
}
