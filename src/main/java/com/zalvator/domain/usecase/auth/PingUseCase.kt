/*
 * Exposes the auth repository's ping flow as a use case that takes no input and emits Unit.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AuthRepository

import kotlinx.coroutines.flow.Flow

class PingUseCase(val repository: AuthRepository) : UseCase2<Unit, Unit>() {
    override suspend fun execute(parameters: Unit): Flow<Unit> {
        return repository.ping()
    }
}
