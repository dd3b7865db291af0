/*
 * Fetches one idea board's detail by passing the given GetIdeaRequest straight to the board
 * repository and returning its flow.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.GetIdeaRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow

/**
 * 보드 상세 조회
 */
class GetIdeaBoardDetailUseCase(
    private val repository: IdeaBoardRepository
) : UseCase<GetIdeaRequest, IdeaBoardModel>() {
    /**
     * The returned flow's element type is nullable, so collectors must handle a null board.
     */
    override suspend fun executeRepo(
        requestBody: GetIdeaRequest,
        isRetry: Boolean
    ): Flow<IdeaBoardModel?> {
        return repository.getIdea(requestBody)
    }

    override fun checkRequest(request: GetIdeaRequest): GetIdeaRequest {
        return request
    }
}
