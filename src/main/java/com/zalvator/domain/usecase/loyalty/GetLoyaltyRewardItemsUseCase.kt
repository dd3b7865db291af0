/*
 * Fetches loyalty reward items for a String key by passing the key straight to LoyaltyRepository
 * and returning the result as a Flow of item lists.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow

class GetLoyaltyRewardItemsUseCase(
    private val repository: LoyaltyRepository
) : UseCase<String, List<LoyaltyRewardItemModel>>() {

    /**
     * Returns the request unchanged, so an empty or blank key is forwarded as it is.
     */
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<List<LoyaltyRewardItemModel>> = repository.getLoyaltyRewardItems(requestBody)
}
