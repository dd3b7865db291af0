/*
 * Sends a reaction to a UGC post and returns the Unit flow from UGCRepository.reactPost.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.data.data.remote.ugc.ReactUGCPostRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class ReactUGCPostUseCase constructor(
    private val ugcRepository: UGCRepository
) : UseCase<Pair<String, ReactUGCPostRequest>, Unit>() {
    /**
     * Passes the pair on unchanged, with neither part checked.
     */
    override fun checkRequest(request: Pair<String, ReactUGCPostRequest>): Pair<String, ReactUGCPostRequest> {
        return request
    }

    /**
     * Splits the pair: the String in first and the ReactUGCPostRequest in second become
     * reactPost's two arguments, in that order.
     */
    override suspend fun executeRepo(
        requestBody: Pair<String, ReactUGCPostRequest>,
        isRetry: Boolean
    ): Flow<Unit> =
        ugcRepository.reactPost(requestBody.first, requestBody.second)
}
