/*
 * Returns the ImageUri list that ImageRepository.getLocalImages gives for one folder id, which may
 * be null.
 */
package com.zalvator.domain.usecase.image

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.image.ImageUri
import com.zalvator.repository.ImageRepository

class GetLocalImagesUseCase(
    private val repository: ImageRepository
) : UseCase<Long?, List<ImageUri>>() {

    /**
     * The folder id, null included, is returned unchanged; no value is rejected here.
     */
    override fun checkRequest(request: Long?): Long? = request

    /**
     * folderId goes straight to the repository, so a null id reaches getLocalImages as null.
     */
    override suspend fun executeRepo(folderId: Long?, isRetry: Boolean) = repository.getLocalImages(folderId)
}
