/*
 * Fetches a consent document of a given type from the repository. A missing or blank type falls
 * back to "INFLUENCER".
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import com.zalvator.repository.AffiliateRepository

import kotlinx.coroutines.flow.Flow

class GetAffiliateConsentDocumentUseCase(
    private val repository: AffiliateRepository
) : UseCase<String?, ConsentDocumentModel>() {

    override fun checkRequest(request: String?): String {
        // Example: null and "" both become "INFLUENCER", while "AGENT" passes through unchanged.
        return if (request.isNullOrEmpty()) {
            "INFLUENCER"
        } else {
            request
        }
    }

    override suspend fun executeRepo(requestBody: String?, isRetry: Boolean): Flow<ConsentDocumentModel> {
        // Only null falls back here. A non-null value, even an empty one, goes to the repository
        // as given.
        return repository.getConsentDocument(requestBody ?: "INFLUENCER")
    }

}
