/*
 * Reports whether the affiliate consent has been accepted by reducing the repository's consent
 * status to its isAccepted flag.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AffiliateRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAffiliateConsentStatusUseCase(
    private val repository: AffiliateRepository
) : UseCase<Unit, Boolean>() {

    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Boolean> {
        // Each status maps to one Boolean, so this flow emits as many values as the repository
        // does.
        return repository.getConsentStatus().map { it.isAccepted }
    }

}
