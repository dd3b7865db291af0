/*
 * Obtains a ReviewsSuggestionValidationModel for the given request by forwarding it without
 * changes. It depends on ReviewsRepository, not ProductRepository.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.reviews.ReviewsSuggestionValidationModel
import com.zalvator.repository.ReviewsRepository
import kotlinx.coroutines.flow.Flow

class GetSuggestionValidationUseCase(
    private val repository: ReviewsRepository,
) : UseCase<GetReviewsSuggestionValidationRequest, ReviewsSuggestionValidationModel>() {

    /**
     * Applies no validation and returns the request as given.
     */
    override fun checkRequest(request: GetReviewsSuggestionValidationRequest): GetReviewsSuggestionValidationRequest {
        return request
    }

    /**
     * isRetry is unused, so every call goes to getSuggestionValidation the same way.
     */
    override suspend fun executeRepo(requestBody: GetReviewsSuggestionValidationRequest, isRetry: Boolean): Flow<ReviewsSuggestionValidationModel?> {
        return repository.getSuggestionValidation(requestBody)
    }
}
