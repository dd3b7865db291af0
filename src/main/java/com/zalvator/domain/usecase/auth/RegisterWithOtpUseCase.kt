/*
 * Sends a RegisterRequest through the repository's register call and streams back a RegisterModel
 * that may be null.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.data.data.remote.auth.RegisterRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.auth.RegisterModel
import com.zalvator.repository.AuthRepository

import kotlinx.coroutines.flow.Flow

class RegisterWithOtpUseCase(private val repository: AuthRepository) : UseCase<RegisterRequest, RegisterModel>() {
	/**
	 * Passes the request through untouched, so no field is checked before the repository call.
	 */
	override fun checkRequest(request: RegisterRequest): RegisterRequest {
		return request
	}

	override suspend fun executeRepo(requestBody: RegisterRequest, isRetry: Boolean): Flow<RegisterModel?> {
		return repository.register(requestBody)
	}
}
