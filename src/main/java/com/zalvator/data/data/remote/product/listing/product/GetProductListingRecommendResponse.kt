/*
 * Recommendation result with items, total count and analytics, each null when absent.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.remote.analytics.AnalyticsResponse

data class GetProductListingRecommendResponse(
    val items: List<GetProductItemResponse>? = null,
    val count: Int? = null,
    val analytics: AnalyticsResponse? = null
)
