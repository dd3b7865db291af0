/*
 * Parcelable pair of thumbnail and full asset URLs, both non-null.
 */
package com.zalvator.model.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AssetModel(
    val thumbnailUrl: String,
    val assetUrl: String,
) : Parcelable
