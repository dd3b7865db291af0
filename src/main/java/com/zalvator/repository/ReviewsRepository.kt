/*
 * Declares the review contract: posting a product review, validating a suggestion, requesting a
 * generated suggestion comment and loading an order's review. Each call is a suspend function that
 * takes one request object and emits one result model through a Flow.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.product.review.GetOrderReviewRequest
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionCommentRequest
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.PostReviewModel
import com.zalvator.model.model.reviews.GetReviewsSuggestionCommentModel
import com.zalvator.model.model.reviews.ReviewsSuggestionValidationModel
import kotlinx.coroutines.flow.Flow

interface ReviewsRepository {
    suspend fun postReviewProduct(
        request: PostReviewRequest,
    ): Flow<PostReviewModel>

    suspend fun getSuggestionValidation(
        request: GetReviewsSuggestionValidationRequest,
    ): Flow<ReviewsSuggestionValidationModel>

    /**
     * The request and response types are specific to suggested comments and are distinct from the
     * validation call above.
     */
    suspend fun getGPTSuggestionComment(
        request: GetReviewsSuggestionCommentRequest,
    ): Flow<GetReviewsSuggestionCommentModel>

    suspend fun getOrderReview(
        request: GetOrderReviewRequest,
    ): Flow<OrderReviewModel>
}
