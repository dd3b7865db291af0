/*
 * Gson-mapped discount holder whose percent arrives as a string.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class PriceDiscountResponse(
    @SerializedName("percent")
    val percent: String? = null,
)
