package com.zalvator.data.common

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.PaginationResponse

/**
 * One page of items with the total count and the page links.
 */
data class PaginatedResponse<T>(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("pagination")
    val pagination: PaginationResponse.Pagination? = null,
    @SerializedName("items")
    val items: List<T>? = null,
)
