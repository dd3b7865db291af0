/*
 * Parcelable, all-nullable ad-tracking data carried with a product.
 */
package com.zalvator.model.model.product.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAdsAnalyticModel(
    val searchTerm: String? = null,
    val isPromoted: Boolean? = null,
    val clickTrackers: List<String>? = null,
    val adsPlacement: String? = null,
    val queryId: String? = null,
    val index: String? = null,
    val isAdsButler: Boolean? = null,
) : Parcelable {
    /**
     * True only when clickTrackers is non-null and holds at least one entry.
     */
    fun isAdsViewedClick(): Boolean = clickTrackers.orEmpty().isNotEmpty()
}
