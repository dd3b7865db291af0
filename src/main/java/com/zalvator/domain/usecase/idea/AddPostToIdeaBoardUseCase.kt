/*
 * Adds a post to an idea board by sending the board id and the edit request, packed together as a
 * pair, to the repository and returning the Flow it gives back.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.EditIdeaBoardPostRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow

class AddPostToIdeaBoardUseCase (
    private val ideaBoardRepository: IdeaBoardRepository,
) : UseCase<Pair<String, EditIdeaBoardPostRequest>, Unit>() {
    /**
     * Returns the pair unchanged, so no field of the pair is checked here.
     */
    override fun checkRequest(request: Pair<String, EditIdeaBoardPostRequest>): Pair<String, EditIdeaBoardPostRequest> = request

    override suspend fun executeRepo(
        request: Pair<String, EditIdeaBoardPostRequest>,
        isRetry: Boolean
    ): Flow<Unit> {
        return ideaBoardRepository.addPostToIdeaBoard(ideaBoardId = request.first, request = request.second)
    }

}
