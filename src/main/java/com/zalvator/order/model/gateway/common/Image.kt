/*
 * Thumbnail and full image URLs, both optional, made Parcelable by @Parcelize.
 */
package com.zalvator.order.model.gateway.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(val thumbnailUrl: String? = null, val imageUrl: String? = null) : Parcelable
