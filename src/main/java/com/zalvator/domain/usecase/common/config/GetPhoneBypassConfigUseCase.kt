/*
 * Exposes the repository's phone bypass config flow as a use case that takes no input. Request
 * checking does nothing, and the retry flag is ignored.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow

class GetPhoneBypassConfigUseCase(
    private val repository: FirebaseConfigRepository,
) : UseCase<Unit, PhoneBypassConfig>() {

    override fun checkRequest(request: Unit) { }

    /**
     * Each call returns the repository's flow as it is, whether or not this is a retry.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<PhoneBypassConfig?> {
        return repository.getPhoneBypassConfig()
    }
}
