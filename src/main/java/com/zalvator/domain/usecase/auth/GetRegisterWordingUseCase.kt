/*
 * Fetches the registration wording from FirebaseConfigRepository. With a Unit request there is no
 * input to check, so checkRequest returns it unchanged.
 */
package com.zalvator.domain.usecase.auth

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.auth.RegisterWordingModel
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow

class GetRegisterWordingUseCase(
    private val repository: FirebaseConfigRepository
) : UseCase<Unit, RegisterWordingModel>() {

    override fun checkRequest(request: Unit) = request

    /**
     * isRetry is ignored, and the repository flow is returned without mapping.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<RegisterWordingModel?> {
        return repository.getRegisterWording()
    }

}
