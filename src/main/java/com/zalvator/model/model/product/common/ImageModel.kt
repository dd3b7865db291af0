/*
 * Holds an image's nullable thumbnail and image URLs plus a reassignable index; @Parcelize
 * generates the Parcelable code so it can travel in Android bundles.
 */
package com.zalvator.model.model.product.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(
    var index: Int? = null,
    val thumbnailUrl: String? = null,
    val imageUrl: String? = null,
) : Parcelable
