/*
 * Gson model of an image-search response; every field is nullable and defaults to null.
 */
package com.zalvator.data.data.remote.search.image

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.analytics.AnalyticsResponse

/**
 * Gson fills the item list from either the "searchImageItem" key or the "items" key.
 */
data class GetProductImageSearchResponse(
    @SerializedName("queryId")
    val queryId: String? = null,
    @SerializedName(value = "searchImageItem", alternate = ["items"])
    val searchImageItem: List<GetProductImageSearchItemResponse>? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("analytics")
    val analytics: AnalyticsResponse? = null
)
