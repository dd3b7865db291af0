/*
 * Loads a LoyaltyRegisterConfigModel from LoyaltyRepository.getLoyaltyRegisterConfig; the request
 * is Unit.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.LoyaltyRegisterConfigModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyRegisterConfigUseCase(
    private val repository: LoyaltyRepository
) : UseCase<Unit, LoyaltyRegisterConfigModel>() {

    /**
     * A Unit request holds nothing to check.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getLoyaltyRegisterConfig()
}
