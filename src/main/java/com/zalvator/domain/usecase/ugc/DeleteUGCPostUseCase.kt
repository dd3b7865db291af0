/*
 * Deletes a UGC post by passing the given string to the repository's delete call and returning its
 * Unit flow.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class DeleteUGCPostUseCase(
    private val ugcRepository: UGCRepository,
) : UseCase<String, Unit>() {

    override fun checkRequest(request: String) = request

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<Unit> =
        ugcRepository.deletePost(requestBody)
}
