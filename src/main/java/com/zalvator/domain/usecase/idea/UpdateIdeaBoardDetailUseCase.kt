/*
 * Updates an idea board's details through the repository and emits the IdeaBoardModel that the
 * repository's flow yields. The use case does not transform the result.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow

class UpdateIdeaBoardDetailUseCase(
    private val repository: IdeaBoardRepository
) : UseCase<Pair<String, UpdateIdeaBoardRequest>, IdeaBoardModel>() {

    override suspend fun executeRepo(
        pair: Pair<String, UpdateIdeaBoardRequest>,
        isRetry: Boolean
    ): Flow<IdeaBoardModel> {
        // The pair carries the board id first as folderId, then the UpdateIdeaBoardRequest body.
        val (folderId, request) = pair
        return repository.updateIdeaBoard(folderId, request)
    }

    /**
     * The pair is returned unchecked, so an empty folderId reaches the repository. The isRetry
     * flag is unused here.
     */
    override fun checkRequest(request: Pair<String, UpdateIdeaBoardRequest>) = request
}
