/*
 * Redeems a loyalty reward named by a String key through LoyaltyRepository.postRedeemReward and
 * returns the resulting RedeemDetailModel in a Flow.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow

class PostRedeemLoyaltyRewardUseCase(
    private val repository: LoyaltyRepository
) : UseCase<String, RedeemDetailModel>() {

    /**
     * The key is not trimmed or checked for emptiness before it is forwarded.
     */
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<RedeemDetailModel> = repository.postRedeemReward(requestBody)
}
