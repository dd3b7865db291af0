/*
 * Gets the full room list from RoomRepository as a flow, with no input. Nothing filters or orders
 * the list here; it arrives as the repository emits it.
 */
package com.zalvator.domain.usecase.room

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.category.RoomModel
import com.zalvator.repository.RoomRepository
import kotlinx.coroutines.flow.Flow

class GetRoomsUseCase(private val repository: RoomRepository) : UseCase<Unit, List<RoomModel>>() {

    override suspend fun executeRepo(
        parameters: Unit,
        calledAfterRetry: Boolean
    ): Flow<List<RoomModel>> {
        return repository.getRooms()
    }

    override fun checkRequest(requestModel: Unit) {

    }
}
