/*
 * Declares idea-board operations: reading one board or all boards, creating, updating and deleting
 * boards, and adding, moving and deleting posts. Every member suspends and returns a Flow.
 * createIdeaBoard emits a String rather than a model, and getIdea may emit null.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.idea.CreateIdeaBoardRequest
import com.zalvator.data.data.remote.idea.DeleteIdeaRequest
import com.zalvator.data.data.remote.idea.DeletePostRequest
import com.zalvator.data.data.remote.idea.EditIdeaBoardPostRequest
import com.zalvator.data.data.remote.idea.GetIdeaRequest
import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.model.model.idea.board.IdeaBoardModel
import kotlinx.coroutines.flow.Flow

interface IdeaBoardRepository {
    suspend fun getIdea(request: GetIdeaRequest): Flow<IdeaBoardModel?>

    suspend fun getIdeas(): Flow<List<IdeaBoardModel>>

    suspend fun createIdeaBoard(request: CreateIdeaBoardRequest): Flow<String>

    suspend fun updateIdeaBoard(
        ideaId: String,
        request: UpdateIdeaBoardRequest
    ): Flow<IdeaBoardModel>

    /**
     * Takes the target board id apart from the EditIdeaBoardPostRequest, the same request shape
     * that moveIdeaPostToIdeaBoard uses.
     */
    suspend fun addPostToIdeaBoard(
        ideaBoardId: String,
        request: EditIdeaBoardPostRequest
    ): Flow<Unit>

    /**
     * Emits the IdeaBoardModel after the deletion, whereas deleteIdeaBoard emits only Unit.
     */
    suspend fun deletePost(request: DeletePostRequest): Flow<IdeaBoardModel>

    suspend fun deleteIdeaBoard(request: DeleteIdeaRequest): Flow<Unit>

    suspend fun moveIdeaPostToIdeaBoard(
        targetIdeaId: String,
        request: EditIdeaBoardPostRequest
    ): Flow<Unit>
}
