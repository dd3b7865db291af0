/*
 * Abstract base for paged responses, binding the JSON keys items and count.
 */
package com.zalvator.order.data.common

import com.google.gson.annotations.SerializedName

abstract class PaginationResponse<T>(
    @SerializedName("items")
    val items : List<T>? = null,
    @SerializedName("count")
    val count : Int? = null
)
