/*
 * Fetches a LoyaltyProfileModel through LoyaltyRepository.getLoyaltyProfile with a Unit request;
 * GetLoyaltyProfileInfoUseCase returns the same type through a different repository call.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyProfileUseCase(private val repository: LoyaltyRepository) : UseCase<Unit, LoyaltyProfileModel>() {

    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getLoyaltyProfile()
}
