/*
 * Uploads a UGC image: the UploadUGCImageRequest passes unchanged through checkRequest to
 * UGCRepository.uploadImage, and the flow of UploadUGCImageModel it returns goes back to the
 * caller.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.data.data.remote.ugc.UploadUGCImageRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UploadUGCImageModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class UploadUGCImageUseCase constructor(
    private val ugcRepository: UGCRepository
): UseCase<UploadUGCImageRequest, UploadUGCImageModel>() {

    override fun checkRequest(request: UploadUGCImageRequest): UploadUGCImageRequest {
        return request
    }

    /**
     * The result flow comes straight from the repository, with no mapping in this class.
     */
    override suspend fun executeRepo(
        requestBody: UploadUGCImageRequest,
        isRetry: Boolean
    ): Flow<UploadUGCImageModel> {
        return ugcRepository.uploadImage(requestBody)
    }
}
