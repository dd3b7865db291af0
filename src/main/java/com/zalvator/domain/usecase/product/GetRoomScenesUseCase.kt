/*
 * Forwards a GetRoomScenesRequest unchanged to ProductRepository.getRoomScenes and returns its
 * Flow of RoomScenesModel.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.GetRoomScenesRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.detail.RoomScenesModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

/**
 * repository is public, so code holding this use case can call the repository directly.
 */
class GetRoomScenesUseCase(
    val repository: ProductRepository,
) : UseCase<GetRoomScenesRequest, RoomScenesModel>() {


    override fun checkRequest(request: GetRoomScenesRequest): GetRoomScenesRequest {
        return request
    }

    /**
     * The Flow is returned without transformation, and isRetry is not read.
     */
    override suspend fun executeRepo(requestBody: GetRoomScenesRequest, isRetry: Boolean): Flow<RoomScenesModel?> {
        return repository.getRoomScenes(requestBody)
    }
}
