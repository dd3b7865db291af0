package com.zalvator.order.data.common

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Items and count are nullable; an absent key leaves null, not an empty list or zero.
 */
abstract class PaginationResponse<T>(
    @JsonKey("items")
    val items : List<T>? = null,
    @JsonKey("count")
    val count : Int? = null
)
