/*
 * Ends the session by chaining three repository flows, so each step starts only after the step
 * before it emits. If any step throws or completes without emitting, the later steps never run.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class LogoutUseCase(
    private val authRepository: AuthRepository
) : UseCase<Unit, Unit>() {

    override fun checkRequest(request: Unit) = request

    // Removes the notification token, logs out, then signs back in as a guest
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> = authRepository.removeNotificationToken()
        .flatMapLatest {
            // If an upstream flow emits again, flatMapLatest cancels the unfinished inner chain.
            // The logout result is re-emitted once for each loginAsGuest emission.
            authRepository.logout()
                .flatMapLatest { logoutResult -> authRepository.loginAsGuest().map { logoutResult } }
        }

}
