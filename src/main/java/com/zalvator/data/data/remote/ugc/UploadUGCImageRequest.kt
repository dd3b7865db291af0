/*
 * Body for uploadImage, carrying the picture as a base64 string.
 */
package com.zalvator.data.data.remote.ugc

data class UploadUGCImageRequest(
    val imageBase64: String? = null
)
