/*
 * Gson model of the order-creation result, holding the order number, status, payment type,
 * transaction id, expiry, message, authorize URL and scannable code. Every field is a nullable
 * string defaulting to null, so a key missing from the JSON stays null.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class CreateOrderDataResponse(
    @SerializedName("authorizeUrl") val authorizeUrl: String? = null,
    @SerializedName("expireAt") val expireAt: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("orderStatus") val orderStatus: String? = null,
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("scannableCode") val scannableCode: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
)
