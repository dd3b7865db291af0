/*
 * Fetches one reward's RewardDetailModel by passing a String key to
 * LoyaltyRepository.getRewardDetail.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyRewardDetailUseCase(
    private val repository: LoyaltyRepository
) : UseCase<String, RewardDetailModel>() {

    /**
     * The string is returned unchanged; an empty string is not rejected here.
     */
    override fun checkRequest(request: String): String = request

    /**
     * requestBody is sent to getRewardDetail as it is.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean) = repository.getRewardDetail(requestBody)
}
