/*
 * Logs in with email by passing the LoginEmailRequest straight to the repository's suspending
 * loginWithEmail. It extends the core interactor UseCase and overrides execute, not checkRequest
 * and executeRepo.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.common.core.interactor.UseCase
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.repository.AuthRepository

class LoginWithEmailUseCase(
    private val repository: AuthRepository
) : UseCase<LoginEmailRequest, LoginModel>() {

    override suspend fun execute(parameters: LoginEmailRequest): LoginModel {
        return repository.loginWithEmail(parameters)
    }

}
