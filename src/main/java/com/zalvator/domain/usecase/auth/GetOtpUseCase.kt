/*
 * Requests an OTP: the OtpRequest passes through checkRequest unchanged, and executeRepo returns
 * the repository's getOtp flow of OtpModel.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.data.data.remote.auth.OtpRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class GetOtpUseCase(
    private val repository: AuthRepository
) : UseCase<OtpRequest, OtpModel>() {

    override fun checkRequest(request: OtpRequest) = request

    /**
     * isRetry is ignored, so a retry makes the same repository call as a first attempt.
     */
    override suspend fun executeRepo(requestBody: OtpRequest, isRetry: Boolean): Flow<OtpModel> {
        return repository.getOtp(requestBody)
    }

}
