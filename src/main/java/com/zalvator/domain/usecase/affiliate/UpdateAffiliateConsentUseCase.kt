/*
 * Sends an affiliate consent acceptance: checkRequest fills in a missing user type, and
 * executeRepo returns the repository's acceptConsent flow, which emits Unit.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.data.data.remote.affiliate.ConsentAcceptRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AffiliateRepository
import kotlinx.coroutines.flow.Flow

class UpdateAffiliateConsentUseCase(val repository: AffiliateRepository)
    : UseCase<ConsentAcceptRequest, Unit>() {

    /**
     * Both a null and an empty userType get the default, but a blank value such as a single space
     * passes through unchanged.
     */
    override fun checkRequest(request: ConsentAcceptRequest): ConsentAcceptRequest {
        // Default to INFLUENCER if userType is empty
        return if (request.userType.isNullOrEmpty()) request.copy(userType = "INFLUENCER") else request
    }

    override suspend fun executeRepo(requestBody: ConsentAcceptRequest, isRetry: Boolean): Flow<Unit> {
        return repository.acceptConsent(requestBody)
    }
}
