/*
 * Loads the recommended UGC hashtags; there is no input, so the request type is Unit and the call
 * goes straight to UGCRepository.getRecommendedHashtags.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class GetUGCRecommendedHashtagsUseCase constructor(
    private val ugcRepository: UGCRepository
) : UseCase<Unit, List<UGCRecommendedHashtagModel>>() {
    /**
     * A Unit request has nothing to check, so the body is empty.
     */
    override fun checkRequest(request: Unit) {
    }

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<UGCRecommendedHashtagModel>> =
        ugcRepository.getRecommendedHashtags()
}
