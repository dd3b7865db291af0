/*
 * Reports guest mode status by returning the repository's getGuestModeStatus flow of Boolean. With
 * a Unit request there is nothing to check, so checkRequest returns it as is.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class GetGuestModeStatusUseCase(
    private val repository: AuthRepository
) : UseCase<Unit, Boolean>() {

    override fun checkRequest(request: Unit) = request

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Boolean> {
        return repository.getGuestModeStatus()
    }

}
