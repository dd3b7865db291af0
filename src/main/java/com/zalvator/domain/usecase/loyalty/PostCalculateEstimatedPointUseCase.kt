/*
 * Posts a CalculateEstimatePointRequest to LoyaltyRepository and returns the estimated points as a
 * Flow of EstimatedPointModel. The request object is handed over exactly as the caller built it.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.data.data.remote.loyalty.CalculateEstimatePointRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.EstimatedPointModel
import com.zalvator.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow

class PostCalculateEstimatedPointUseCase(
    private val repository: LoyaltyRepository
) : UseCase<CalculateEstimatePointRequest, EstimatedPointModel>() {

    /**
     * Returns the request untouched, so no fields are checked or adjusted here before the
     * repository sees them.
     */
    override fun checkRequest(request: CalculateEstimatePointRequest): CalculateEstimatePointRequest = request

    /**
     * isRetry does not change the repository call; the same request body is posted either way.
     */
    override suspend fun executeRepo(
        requestBody: CalculateEstimatePointRequest,
        isRetry: Boolean
    ): Flow<EstimatedPointModel> = repository.postCalculateEstimatedPoint(requestBody)
}
