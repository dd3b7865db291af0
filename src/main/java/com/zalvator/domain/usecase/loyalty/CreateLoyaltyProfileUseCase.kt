/*
 * Sends a LoyaltyRegistrationRequest to LoyaltyRepository.createLoyaltyProfile; the result type is
 * Unit, so no value comes back beyond the call finishing.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyRegistrationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.LoyaltyRepository

class CreateLoyaltyProfileUseCase(
    private val repository: LoyaltyRepository
) : UseCase<LoyaltyRegistrationRequest, Unit>() {

    /**
     * The registration request is returned as is; no field is checked before it is sent.
     */
    override fun checkRequest(request: LoyaltyRegistrationRequest): LoyaltyRegistrationRequest = request

    /**
     * The same request object is forwarded, not rebuilt.
     */
    override suspend fun executeRepo(requestBody: LoyaltyRegistrationRequest, isRetry: Boolean) = repository.createLoyaltyProfile(requestBody)
}
