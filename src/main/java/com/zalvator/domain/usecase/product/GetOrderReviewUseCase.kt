/*
 * Wraps the reviews repository's order-review lookup as a UseCase from GetOrderReviewRequest to
 * OrderReviewModel.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.review.GetOrderReviewRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.repository.ReviewsRepository

import kotlinx.coroutines.flow.Flow

class GetOrderReviewUseCase(
    private val repository: ReviewsRepository
) : UseCase<GetOrderReviewRequest, OrderReviewModel>() {
    override fun checkRequest(request: GetOrderReviewRequest) = request

    /**
     * The whole request is forwarded unchanged and isRetry is ignored, so a retry issues an
     * identical repository call.
     */
    override suspend fun executeRepo(
        requestBody: GetOrderReviewRequest,
        isRetry: Boolean
    ): Flow<OrderReviewModel> {
        return repository.getOrderReview(requestBody)
    }
}
