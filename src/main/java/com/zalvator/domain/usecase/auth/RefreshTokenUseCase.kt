/*
 * Wraps the repository's token refresh as a use case with no input, returning its flow unchanged.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AuthRepository

import kotlinx.coroutines.flow.Flow

class RefreshTokenUseCase(private val authRepository: AuthRepository) : UseCase<Unit, Unit>() {
  /**
   * A Unit request carries nothing to validate, so this check is empty.
   */
  override fun checkRequest(request: Unit) {

  }

  override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit?> {
    return authRepository.refreshToken()
  }
}
