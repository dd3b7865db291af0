/*
 * Returns the loyalty point history as PagingData of LoyaltyPointHistoryModel from
 * LoyaltyRepository.getLoyaltyPointHistory; no request data is needed.
 */
package com.zalvator.domain.usecase.loyalty

import androidx.paging.PagingData
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyPointHistoryUseCase(
    private val repository: LoyaltyRepository
) : UseCase<Unit, PagingData<LoyaltyPointHistoryModel>>() {

    override fun checkRequest(request: Unit) {}

    /**
     * The result is PagingData, so items arrive page by page under the Paging library instead of
     * as one complete list.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getLoyaltyPointHistory()
}
