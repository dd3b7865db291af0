/*
 * Loads the redeem list from LoyaltyRepository's getMyRedeemList as a Flow of RedeemDetailModel
 * lists, with no input from the caller.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow

class GetMyRedeemItemsUseCase(
    private val repository: LoyaltyRepository
) : UseCase<Unit, List<RedeemDetailModel>>() {

    /**
     * Left empty because a Unit request has nothing to check.
     */
    override fun checkRequest(request: Unit) {
    }

    /**
     * The same repository call is made whether or not isRetry is set.
     */
    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<RedeemDetailModel>> = repository.getMyRedeemList()
}
