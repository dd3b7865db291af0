/*
 * Exposes the repository's default share image string as a use case flow, with a Unit request and
 * no transformation.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow

class GetDefaultShareImageUseCase(
    private val repository: FirebaseConfigRepository
) : UseCase<Unit, String>() {

    override fun checkRequest(request: Unit) {}

    /**
     * isRetry is ignored, and null emissions reach the caller unchanged.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<String?> {
        return repository.getDefaultShareImage()
    }
}
