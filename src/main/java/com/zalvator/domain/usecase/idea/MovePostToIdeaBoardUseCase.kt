/*
 * Moves an idea post between idea boards by passing the post id and an edit request straight to
 * the board repository. The use case emits whatever Unit flow the repository returns.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.EditIdeaBoardPostRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow

class MovePostToIdeaBoardUseCase(
    private val repository: IdeaBoardRepository
) : UseCase<Pair<String, EditIdeaBoardPostRequest>, Unit>() {

    override suspend fun executeRepo(
        request: Pair<String, EditIdeaBoardPostRequest>,
        isRetry: Boolean
    ): Flow<Unit> {
        // The first element of the pair is the post id. The second is the
        // EditIdeaBoardPostRequest, which is forwarded as-is.
        val (postId, bookmarks) = request
        return repository.moveIdeaPostToIdeaBoard(postId, bookmarks)
    }

    /**
     * No validation is done, and the pair is returned unchanged.
     */
    override fun checkRequest(request: Pair<String, EditIdeaBoardPostRequest>) = request
}
