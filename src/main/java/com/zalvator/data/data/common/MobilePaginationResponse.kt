/*
 * A page-numbered list response with items under "data" plus "total" and "totalPages" counts; all
 * fields are mutable and nullable.
 */
package com.zalvator.data.data.common

import com.google.gson.annotations.SerializedName

class MobilePaginationResponse<T>(
    @SerializedName("data")
    var data: List<T>? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null
)
