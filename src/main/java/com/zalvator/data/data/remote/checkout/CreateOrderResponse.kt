/*
 * Gson envelope pairing the order-creation data with its analytics, read from the "data" and
 * "analytics" keys.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("data") val data: CreateOrderDataResponse? = null,
    @SerializedName("analytics") val analytics: AnalyticsResponse? = null
)
