/*
 * Signs in as a guest by returning the repository's loginAsGuest flow. LogoutUseCase calls the
 * same repository method after logging out.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class LoginWithGuestModeUseCase(
    private val repository: AuthRepository
) : UseCase<Unit, Unit>() {

    override fun checkRequest(request: Unit) = request

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        return repository.loginAsGuest()
    }

}
