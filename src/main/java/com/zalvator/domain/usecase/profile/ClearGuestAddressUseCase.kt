/*
 * Deletes the guest address by asking the repository to remove it, with no input needed.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class ClearGuestAddressUseCase(private val repository: ProfileRepository) : UseCase<Unit, Unit>() {

    override fun checkRequest(request: Unit) {
        // No request payload needed.
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        // The id is a fixed literal, so each call targets the same entry.
        return repository.removeAddress("guestAddressId")
    }
}
