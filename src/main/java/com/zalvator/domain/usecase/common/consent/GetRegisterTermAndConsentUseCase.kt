/*
 * Fetches the registration term-and-consent model from the consent repository through the UseCase
 * base, taking no input.
 */
package com.zalvator.domain.usecase.common.consent

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.consent.TermAndConsentModel
import com.zalvator.repository.ConsentRepository
import kotlinx.coroutines.flow.Flow

class GetRegisterTermAndConsentUseCase(
    private val repository: ConsentRepository
) : UseCase<Unit, TermAndConsentModel>(){
    /**
     * Unit carries no fields, so this check does nothing.
     */
    override fun checkRequest(request: Unit) {

    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<TermAndConsentModel?> {
        return repository.getRegisterTermAndConsent()
    }
}
