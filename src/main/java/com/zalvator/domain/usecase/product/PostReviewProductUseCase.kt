/*
 * Submits a product review by handing the request, unchanged, to the reviews repository and
 * returning the flow of the posted-review model it produces.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.review.PostReviewModel
import com.zalvator.repository.ReviewsRepository
import kotlinx.coroutines.flow.Flow

class PostReviewProductUseCase(
    private val repository: ReviewsRepository
) : UseCase<PostReviewRequest, PostReviewModel>() {

    /**
     * No validation happens here; the request passes through as is.
     */
    override fun checkRequest(request: PostReviewRequest): PostReviewRequest = request

    override suspend fun executeRepo(requestBody: PostReviewRequest, isRetry: Boolean): Flow<PostReviewModel> {
        return repository.postReviewProduct(requestBody)
    }

}
