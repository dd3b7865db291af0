/*
 * Gson maps the conditions, currencySymbol and description JSON keys onto these fields, reusing
 * the product detail Condition type, and leaves absent keys null.
 */
package com.zalvator.data.data.remote.product.listing.category

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.product.detail.GetProductResponse

data class GetCategoryResponse(
    @SerializedName("conditions")
    val conditions: List<GetProductResponse.Condition>? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("description")
    val description: String? = null
)
