/*
 * Holds one parcelable gallery entry as an optional type and URL, and maps the remote gallery item
 * onto it field for field.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryModel(
    val type: String? = null,
    val url: String? = null
) : Parcelable {
    /**
     * The type field is a plain String, so nothing limits it to these three values.
     */
    companion object Type {
        val IMAGE = "IMAGE"
        val VIDEO = "VIDEO"
        val YOUTUBE = "YOUTUBE"
    }
}

fun GetProductResponse.Gallery.mapToDomain() =
    GalleryModel(
        type, url
    )
