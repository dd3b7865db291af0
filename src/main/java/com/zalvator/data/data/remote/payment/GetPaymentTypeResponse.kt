/*
 * Pairs a payment type code with its display name; both stay null when the JSON omits them.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

data class GetPaymentTypeResponse(
    @SerializedName("paymentType")
    val paymentType: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null
)
