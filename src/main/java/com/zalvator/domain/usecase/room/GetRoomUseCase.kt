/*
 * Turns a String key into a flow of the matching RoomModel by passing it straight to
 * RoomRepository.getRoom. The flow's element type is nullable, so collectors must handle a null
 * room.
 */
package com.zalvator.domain.usecase.room

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.category.RoomModel
import com.zalvator.repository.RoomRepository
import kotlinx.coroutines.flow.Flow

class GetRoomUseCase(private val repository: RoomRepository) : UseCase<String, RoomModel>() {

    override suspend fun executeRepo(
        parameters: String,
        calledAfterRetry: Boolean
    ): Flow<RoomModel?> {
        return repository.getRoom(parameters)
    }

    /**
     * No check is made here, so an empty or blank key reaches the repository unchanged.
     */
    override fun checkRequest(requestModel: String): String {
        return requestModel
    }
}
