/*
 * Pairs a nullable list of ad product items with nullable analytics data.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.remote.analytics.AnalyticsResponse

data class GetProductListingAdsResponse(
    val items: List<GetProductItemResponse>? = null,
    val analytics: AnalyticsResponse? = null
)
