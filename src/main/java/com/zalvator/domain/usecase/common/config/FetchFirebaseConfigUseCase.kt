/*
 * Triggers a remote config fetch through the repository and reports completion as a single-value
 * flow.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FetchFirebaseConfigUseCase(
    private val firebaseConfigRepository: FirebaseConfigRepository
) : UseCase<Unit, Unit>() {

    override fun checkRequest(request: Unit) {
        // No validation is needed for fetching the remote config
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        // Runs as soon as executeRepo is called, before any collector subscribes; isRetry is
        // ignored.
        firebaseConfigRepository.fetchConfig()
        return flowOf(Unit)
    }
}
