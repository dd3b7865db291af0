/*
 * Exposes the repository's term-and-consent pair of strings through the UseCase base, taking no
 * input and adding no logic of its own.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow

class GetTermAndConsentConfigUseCase(
    private val repository: FirebaseConfigRepository
) : UseCase<Unit, Pair<String, String>>(){

    /**
     * The request is Unit, so there is nothing to validate.
     */
    override fun checkRequest(request: Unit) {

    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getTermAndConsent()
}
