/*
 * Registers with the shopping backend through the auth repository and passes on its flow of
 * nullable String results.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AuthRepository

import kotlinx.coroutines.flow.Flow

class RegisterShoppingBackendUseCase(private val repository: AuthRepository) : UseCase<Unit, String>() {
  /**
   * There is no request data, so there is nothing to check.
   */
  override fun checkRequest(request: Unit) {

  }

  override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<String ?> {
    return repository.registerShoppingBackend()
  }
}
