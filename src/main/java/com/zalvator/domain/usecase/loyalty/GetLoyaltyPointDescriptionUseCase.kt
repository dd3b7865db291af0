/*
 * Gets a LoyaltyPointDescriptionModel from LoyaltyRepository.getLoyaltyPointDescription. It builds
 * on UseCase2, so execute is its only override.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyPointDescriptionUseCase(private val repository: LoyaltyRepository) : UseCase2<Unit, LoyaltyPointDescriptionModel>() {
    override suspend fun execute(parameters: Unit) = repository.getLoyaltyPointDescription()
}
