/*
 * Gson fills count and items from the same-named JSON keys, and any missing key leaves its field
 * null.
 */
package com.zalvator.data.data.remote.product.review

import com.google.gson.annotations.SerializedName

data class GetOrderReviewResponse(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("items")
    val items: List<ProductReviewResponse>? = null
)
