/*
 * Holds one product listing search result: the matching items and count, plus the filters and
 * analytics data returned with them.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.remote.analytics.AnalyticsResponse
import com.zalvator.data.data.remote.product.filter.SearchProductFilterResponse

/**
 * Every field is nullable and defaults to null, so callers must handle a missing count, item list,
 * filter list or analytics block.
 */
data class GetProductListingSearchResponse(
    val count: Int? = null,
    val queryId: String? = null,
    val index: String? = null,
    val items: List<GetProductItemResponse>? = null,
    val filters: List<SearchProductFilterResponse>? = null,
    val analytics: AnalyticsResponse? = null
)
