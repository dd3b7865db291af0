/*
 * Gson model carrying one nullable sale unit price, parsed as Double.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class AnalyticsProductResponse(
        @SerializedName("saleUnitPrice")
        val saleUnitPrice: Double? = null
)
