/*
 * Submits a RegisterRequest to the repository's user-type registration and streams back the
 * resulting RegisterModel, which may be null.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.data.data.remote.auth.RegisterRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.auth.RegisterModel
import com.zalvator.repository.AuthRepository

import kotlinx.coroutines.flow.Flow

class RegisterUserTypeWithOtpUseCase(private val repository: AuthRepository) : UseCase<RegisterRequest, RegisterModel>() {
  /**
   * Returns the request as given, without checking or changing it.
   */
  override fun checkRequest(request: RegisterRequest): RegisterRequest {
    return request
  }

  /**
   * Calls registerUserType rather than register, the only difference from RegisterWithOtpUseCase.
   */
  override suspend fun executeRepo(requestBody: RegisterRequest, isRetry: Boolean): Flow<RegisterModel?> {
    return repository.registerUserType(requestBody)
  }
}
