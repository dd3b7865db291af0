/*
 * Fetches a LoyaltyProfileModel through LoyaltyRepository.getLoyaltyProfileInfo, taking no input;
 * GetLoyaltyProfileUseCase returns the same type through getLoyaltyProfile instead.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.repository.LoyaltyRepository

class GetLoyaltyProfileInfoUseCase(private val repository: LoyaltyRepository) : UseCase<Unit, LoyaltyProfileModel>() {

    /**
     * Unit request, so nothing is checked.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getLoyaltyProfileInfo()
}
