/*
 * Gets the pending-point description as a ModalModel from
 * LoyaltyRepository.getLoyaltyPendingPointDescription; the request is Unit.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.ModalModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyPendingPointDescriptionUseCase(
    private val repository: LoyaltyRepository
) : UseCase<Unit, ModalModel>() {

    /**
     * Unit input, so there is nothing to check.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getLoyaltyPendingPointDescription()
}
