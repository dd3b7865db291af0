/*
 * Holds the token fields Gson reads from a payment-token reply; any key missing from the JSON
 * stays null.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

data class GetPaymentTokenResponse(
    @SerializedName("paymentToken")
    val paymentToken: String? = null,
    @SerializedName("cardToken")
    val cardToken: String? = null,
    @SerializedName("invoiceNo")
    val invoiceNo: String? = null
)
