/*
 * Logs in with an OTP: the LoginRequest passes through checkRequest unchanged, and executeRepo
 * returns the repository's loginWithOtp flow of LoginModel.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.data.data.remote.auth.LoginRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class LoginWithOtpUseCase(
    private val repository: AuthRepository
) : UseCase<LoginRequest, LoginModel>() {

    override fun checkRequest(request: LoginRequest) = request

    /**
     * isRetry is ignored, so a retry resends the same LoginRequest.
     */
    override suspend fun executeRepo(requestBody: LoginRequest, isRetry: Boolean): Flow<LoginModel> {
        return repository.loginWithOtp(requestBody)
    }

}
