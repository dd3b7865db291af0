/*
 * Loads a single UGC post: the String request passes unchanged through checkRequest to
 * UGCRepository.getPost, whose flow of UGCPostModel is returned as is.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class GetUGCPostUseCase constructor(
    private val ugcRepository: UGCRepository
) : UseCase<String, UGCPostModel>() {
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<UGCPostModel> =
        ugcRepository.getPost(requestBody)
}
