/*
 * Holds a product search result as Gson maps it from JSON: the total count, the query and index
 * identifiers, the matched items, the filters on offer and analytics data.
 */
package com.zalvator.data.data.remote.search.algolia

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.analytics.AnalyticsResponse
import com.zalvator.data.data.remote.product.filter.ProductFilterResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchItemResponse

/**
 * Every field defaults to null, so any key missing from the JSON stays null and each field must be
 * checked before use.
 */
data class GetAlgoliaProductResponse(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("queryId") val queryId: String? = null,
    @SerializedName("index") val index: String? = null,
    @SerializedName("items") val items: List<GetProductImageSearchItemResponse>? = null,
    @SerializedName("filters") val filters: List<ProductFilterResponse>? = null,
    @SerializedName("analytics") val analytics: AnalyticsResponse? = null
)
