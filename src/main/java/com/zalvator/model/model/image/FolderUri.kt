/*
 * Folder entry data where every field is nullable and defaults to null.
 */
package com.zalvator.model.model.image

import android.net.Uri

data class FolderUri(
    val id: Long? = null,
    val thumbnailUri: Uri? = null,
    val title: String? = null,
    val date: String? = null
)
