/*
 * Result of uploadImage: the image URL from the server, possibly null.
 */
package com.zalvator.data.data.remote.ugc

data class UploadUGCImageResponse(
    val imageUrl: String? = null
)
