/*
 * Asks the repository to generate an affiliate link by forwarding an AffiliateGenerateLinkRequest
 * and returning the resulting flow.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.data.data.remote.affiliate.AffiliateGenerateLinkRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.affiliate.AffiliateGenerateLinkModel
import com.zalvator.repository.AffiliateRepository

import kotlinx.coroutines.flow.Flow

class GetGeneratedAffiliateLinkUseCase(
    private val repository: AffiliateRepository
) : UseCase<AffiliateGenerateLinkRequest, AffiliateGenerateLinkModel>() {

    /**
     * No validation or normalisation happens, and the request is returned as given.
     */
    override fun checkRequest(request: AffiliateGenerateLinkRequest): AffiliateGenerateLinkRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: AffiliateGenerateLinkRequest, isRetry: Boolean): Flow<AffiliateGenerateLinkModel> {
        // isRetry does not change the call, so every invocation forwards requestBody to the
        // repository as it is.
        return repository.generateLink(requestBody)
    }

}
