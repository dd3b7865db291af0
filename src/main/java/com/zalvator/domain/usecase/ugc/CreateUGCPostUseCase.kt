/*
 * Creates a UGC post by passing the request straight to the repository and returning its flow
 * unchanged.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.data.data.remote.ugc.CreateUGCPostRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class CreateUGCPostUseCase(
    private val ugcRepository: UGCRepository,
) : UseCase<CreateUGCPostRequest, UGCPostModel>() {

    /**
     * The request is returned as given, with no checks before it reaches the repository.
     */
    override fun checkRequest(request: CreateUGCPostRequest) = request

    override suspend fun executeRepo(
        requestBody: CreateUGCPostRequest,
        isRetry: Boolean,
    ): Flow<UGCPostModel> = ugcRepository.createPost(requestBody)
}
