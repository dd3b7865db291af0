/*
 * Reads images from the Android MediaStore as cold flows that each emit one list. getLocalImages
 * lists image URIs, optionally for a single folder, and getLocalAlbums groups images into folders
 * by bucket id. getLocalAlbums first collects the image list and uses its first item as the
 * thumbnail of a synthetic latest album placed ahead of the real folders.
 */
package com.zalvator.domain.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.zalvator.domain.R
import com.zalvator.model.model.image.FolderUri
import com.zalvator.model.model.image.ImageUri
import com.zalvator.repository.ImageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class ImageRepositoryImpl(val context: Context) : ImageRepository {

    /**
     * transformLatest cancels any inner run still in progress when a new image list arrives;
     * getLocalImages emits only once, so the album query runs once per collection.
     */
    override suspend fun getLocalAlbums(): Flow<List<FolderUri>> =
        getLocalImages().transformLatest { images ->
            emitAll(flow {
                // Holds one entry per bucket id, since a later row overwrites an earlier one:
                // three images in bucket 7 leave only the last row read, and the query, given no
                // sort order, leaves that order to the provider.
                val folderResults = hashMapOf<Long, FolderUri>()

                // Load album by folder
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media._ID, // Image id
                        MediaStore.Images.Media.BUCKET_ID, // Folder/album id
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, // Folder name
                        MediaStore.Images.Media.DATE_TAKEN
                    ),
                    null, null, null
                )?.use { cursor ->
                    val idColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val albumIdColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                    val albumNameColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val dateColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumnIndex)
                        val albumId = cursor.getLong(albumIdColumnIndex)
                        val albumName = cursor.getString(albumNameColumnIndex)
                        val date = cursor.getString(dateColumnIndex)

                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                        )

                        folderResults[albumId] = FolderUri(albumId, contentUri, albumName, date)
                    }
                }

                // Built even when there are no images, with a null thumbnail then; images arrive
                // sorted by descending id, so index 0 is the one with the highest id.
                val latestAlbum = FolderUri(
                    thumbnailUri = images.getOrNull(0)?.uri,
                    title = context.getString(R.string.image_picker_latest_image),
                    id = null
                )

                // The latest album always comes first, with folders after it by descending date;
                // if the query returned null, only the latest album is emitted.
                emit(mutableListOf(latestAlbum).apply {
                    addAll(folderResults.toList().map { it.second }.sortedByDescending { it.date })
                })
            })
        }

    override suspend fun getLocalImages(folderId: Long?): Flow<List<ImageUri>> = flow {
        val images: ArrayList<ImageUri> = arrayListOf()
        val uri: Uri = MediaStore.Files.getContentUri("external")
        val projection: Array<String> = arrayOf(
            MediaStore.Files.FileColumns._ID
        )
        val selection: String?
        val selectionArgs: Array<String>

        if (folderId != null) {
            // folderId goes straight into the SQL text while the media type is bound through ?, so
            // 42 gives bucket_id=42 AND media_type=? AND _size>0; the size test drops zero-byte
            // rows.
            selection =
                MediaStore.Files.FileColumns.BUCKET_ID + "=" + folderId + " AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.Images.Media.SIZE + ">0"
            selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
        } else {
            selection =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.Images.Media.SIZE + ">0"
            selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
        }
        val sortOrder = MediaStore.Images.Media._ID + " DESC"
        val cursor: Cursor? = context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )
        cursor?.use {
            val indexColumnName = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(indexColumnName)
                // The Files row id is reused to address the same item under the Images collection.
                val imageUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )
                images.add(ImageUri(id, imageUri))
            }
        }
        // The list is empty when the query returns null or matches nothing.
        emit(images)
    }

}
