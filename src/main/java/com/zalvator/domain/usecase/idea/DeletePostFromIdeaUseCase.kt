/*
 * Deletes a post by forwarding the DeletePostRequest unchanged to the repository and returning the
 * Flow of IdeaBoardModel that deletePost gives back.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.DeletePostRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow

class DeletePostFromIdeaUseCase(private val ideaBoardRepository: IdeaBoardRepository) :
    UseCase<DeletePostRequest, IdeaBoardModel>() {
    /**
     * Accepts the request as is, with no checks.
     */
    override fun checkRequest(request: DeletePostRequest): DeletePostRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: DeletePostRequest,
        isRetry: Boolean
    ): Flow<IdeaBoardModel> {
        // isRetry has no effect on this call.
        return ideaBoardRepository.deletePost(request = requestBody)
    }

}
