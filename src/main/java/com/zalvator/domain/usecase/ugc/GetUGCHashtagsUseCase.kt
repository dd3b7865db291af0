/*
 * Fetches one page of UGC hashtags by passing a GetUGCHashtagsRequest to UGCRepository.getHashtags
 * and returning its flow of PaginatedModel of SelsaTorModel items, with neither the request nor
 * the result reshaped here.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.data.data.remote.ugc.GetUGCHashtagsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.PaginatedModel
import com.zalvator.model.model.ugc.SelsaTorModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class GetUGCHashtagsUseCase constructor(
    private val ugcRepository: UGCRepository
): UseCase<GetUGCHashtagsRequest, PaginatedModel<SelsaTorModel>>() {

    /**
     * Hands the request back unchanged, so no field is checked or given a default.
     */
    override fun checkRequest(request: GetUGCHashtagsRequest): GetUGCHashtagsRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetUGCHashtagsRequest,
        isRetry: Boolean
    ): Flow<PaginatedModel<SelsaTorModel>> {
        return ugcRepository.getHashtags(requestBody)
    }
}
