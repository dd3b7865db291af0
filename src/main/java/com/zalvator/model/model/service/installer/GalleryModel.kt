/*
 * Parcelable gallery entry: an optional type string and url.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class GalleryModel(
    val type: String? = null,
    val url: String? = null
) : Parcelable
