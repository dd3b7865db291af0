/*
 * Deletes an idea by wrapping the given id string in a DeleteIdeaRequest and passing it to the
 * repository's deleteIdeaBoard call, which returns a Flow of Unit.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.DeleteIdeaRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow

class DeleteIdeaUseCase(private val ideaBoardRepository: IdeaBoardRepository) :
    UseCase<String, Unit>() {

    /**
     * Returns the id as given, so an empty string is not rejected here.
     */
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<Unit> {
        return ideaBoardRepository.deleteIdeaBoard(
            request = DeleteIdeaRequest(
                ideaId = requestBody
            )
        )
    }

}
