/*
 * Creates an idea board by handing the request to the repository and returning its Flow of String,
 * with no change to the request.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.CreateIdeaBoardRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow

class CreateIdeaBoardUseCase(private val ideaBoardRepository: IdeaBoardRepository) :
    UseCase<CreateIdeaBoardRequest, String>() {

    override fun checkRequest(request: CreateIdeaBoardRequest): CreateIdeaBoardRequest {
        return request
    }

    /**
     * isRetry is not used, so a retry makes the same repository call.
     */
    override suspend fun executeRepo(requestBody: CreateIdeaBoardRequest, isRetry: Boolean): Flow<String> {
        return ideaBoardRepository.createIdeaBoard(requestBody)
    }


}
