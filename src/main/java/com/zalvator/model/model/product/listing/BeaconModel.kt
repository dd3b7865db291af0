/*
 * Parcelable holder for a beacon's type and URL, both optional.
 */
package com.zalvator.model.model.product.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeaconModel(
    val type: String? = null,
    val url: String? = null
) : Parcelable
