/*
 * Asks ImageRepository.getLocalAlbums for a list of FolderUri; the request type is Unit, so
 * callers supply no input.
 */
package com.zalvator.domain.usecase.image

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.image.FolderUri
import com.zalvator.repository.ImageRepository

class GetLocalAlbumsUseCase(
    private val repository: ImageRepository
) : UseCase<Unit, List<FolderUri>>() {

    /**
     * A Unit request carries no data, so nothing is checked.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getLocalAlbums()
}
