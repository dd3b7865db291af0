package com.zalvator.domain.usecase.reviews

import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionCommentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.reviews.GetReviewsSuggestionCommentModel
import com.zalvator.repository.ReviewsRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case that asks the reviews repository for a suggested comment built from the ratings in the
 * request.
 */
class GetGPTSuggestionCommentUseCase(private val reviewsRepository: ReviewsRepository) :
    UseCase<GetReviewsSuggestionCommentRequest, GetReviewsSuggestionCommentModel>() {

    override suspend fun executeRepo(
        parameters: GetReviewsSuggestionCommentRequest,
        calledAfterRetry: Boolean
    ): Flow<GetReviewsSuggestionCommentModel> {
        return reviewsRepository.getGPTSuggestionComment(parameters)
    }

    override fun checkRequest(requestModel: GetReviewsSuggestionCommentRequest): GetReviewsSuggestionCommentRequest {
        requestModel.let {
            // At 4 or above, the product, supplier and delivery ratings are replaced by the overall
            // rating, e.g. overall 5, product 2 becomes product 5.
            if (requestModel.overallRating >= 4) {
                // A high overall rating is applied to every rating field
                return requestModel.copy(
                    overallRating = requestModel.overallRating,
                    productRating = requestModel.overallRating,
                    supplierRating = requestModel.overallRating,
                    deliveryRating = requestModel.overallRating
                )
            } else {
                // Below 4 the caller's separate ratings are kept untouched.
                return requestModel
            }
        }
    }

}
