/*
 * Holds popular-listing items with a count and analytics, all nullable. The count is a separate
 * field and is not computed from items.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.remote.analytics.AnalyticsResponse

data class GetProductListingPopularResponse(
    val items: List<GetProductItemResponse>? = null,
    val count: Int? = null,
    val analytics: AnalyticsResponse? = null
)
