/*
 * Parcelable media item whose type holds one of the companion's integer codes.
 */
package com.zalvator.model.model.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaAssetModel(
    val type: Int,
    val url: String,
) : Parcelable {
    /**
     * Type codes; the constructor accepts any Int, not only these.
     */
    companion object {
        const val IMAGE = 0
        const val VIDEO = 1
        const val YOUTUBE = 2
        const val IMAGE_ZOOMABLE = 3
    }
}
