/*
 * Clears the manually selected address through the repository; the call takes no input and returns
 * the repository's flow.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class ClearManualAddressUseCase(private val repository: ProfileRepository): UseCase<Unit,Unit>() {
    override fun checkRequest(request: Unit) {
        // No request payload needed.
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        // isRetry does not change the call.
        return repository.clearManualSelectAddress()
    }
}
