package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.idea.CreateIdeaBoardRequest
import com.zalvator.data.data.remote.idea.EditIdeaBoardPostRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Handle create default idea board and get id,
 * with id of post, add to default idea board
 *
 * @result return board id
 * */
class AddPostToDefaultIdeaBoardUseCase(private val ideaBoardRepository: IdeaBoardRepository) : UseCase<String, String>() {

    override fun String.checkRequest(): String {
        return this
    }

    override suspend fun executeRepo(postId: String, isRetry: Boolean): Flow<String> {
        val createIdeaBoardRequest = CreateIdeaBoardRequest(isDefault = true)
        // The board is created first because its id is needed to add the post; every call asks for
        // a default board.
        return ideaBoardRepository.createIdeaBoard(createIdeaBoardRequest)
            .transformLatest { boardId ->
                val editIdeaBoardPostRequest = EditIdeaBoardPostRequest(postId)
                // The output is the board id, not the add result, so callers get the id after the
                // add emits; if a new board id arrives, the pending add for the older one is
                // cancelled.
                emitAll(
                    ideaBoardRepository.addPostToIdeaBoard(boardId, editIdeaBoardPostRequest)
                        .map { boardId }
                )
            }
    }

}
