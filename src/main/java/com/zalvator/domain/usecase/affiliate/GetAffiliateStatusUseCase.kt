/*
 * Loads the affiliate status only after a token refresh. Each value from the auth repository's
 * refresh flow starts a new collection of the affiliate status flow, and its values are passed
 * through.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AuthRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GetAffiliateStatusUseCase(
    private val authRepository: AuthRepository,
    private val affiliateRepository: AffiliateRepository
) : UseCase<Unit, AffiliateStatusModel>() {

    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<AffiliateStatusModel> {
        // transformLatest cancels any running status collection when a newer refresh value
        // arrives, and the refresh value itself is ignored. If the refresh flow emits nothing, no
        // status is emitted.
        return authRepository.refreshToken().transformLatest {
            emitAll(affiliateRepository.getAffiliateStatus())
        }
    }

}
