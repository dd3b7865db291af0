/*
 * Registers the user as an affiliate by passing the request straight to the repository and
 * returning its flow of the registration result.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.affiliate.RegisterAffiliateModel
import com.zalvator.repository.AffiliateRepository
import kotlinx.coroutines.flow.Flow

class RegisterInfluencerAffiliateUseCase(val repository: AffiliateRepository)
    : UseCase<RegisterAffiliateRequest, RegisterAffiliateModel>() {
    /**
     * No validation takes place, and the request is returned unchanged.
     */
    override fun checkRequest(request: RegisterAffiliateRequest): RegisterAffiliateRequest = request

    /**
     * isRetry is ignored, so every call goes directly to the repository.
     */
    override suspend fun executeRepo(requestBody: RegisterAffiliateRequest, isRetry: Boolean): Flow<RegisterAffiliateModel?> {
        return repository.registerAffiliate(requestBody)
    }
}
