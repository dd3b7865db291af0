/*
 * Declares suspend reads of local images and albums, each returned as a Flow of lists.
 */
package com.zalvator.repository

import com.zalvator.model.model.image.FolderUri
import com.zalvator.model.model.image.ImageUri
import kotlinx.coroutines.flow.Flow

interface ImageRepository {
    /**
     * folderId defaults to null, so callers may omit it.
     */
    suspend fun getLocalImages(
        folderId: Long? = null,
    ): Flow<List<ImageUri>>


    suspend fun getLocalAlbums(): Flow<List<FolderUri>>
}
