/*
 * Parcelable pairing of a product SKU number with its impression tracker strings, both optional.
 */
package com.zalvator.model.model.product.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAdsViewedModel(
    val skuNumber: String? = null,
    val impTrackers: List<String>? = null
) : Parcelable
