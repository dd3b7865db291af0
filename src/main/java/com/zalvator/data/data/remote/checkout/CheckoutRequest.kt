/*
 * Holds a checkout request body for Gson to serialize, with delivery, billing and tracking
 * parameters nested as inner classes.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class CheckoutRequest(
    val deliveryInfo: DeliveryInfo? = null,
    val selectedShippingMethods: Map<String, String>? = null,
    val orderSignature: String? = null,
    val deviceId: String? = null,
    @Transient
    val productIds: List<String>? = null,
    val integrationParams: IntegrationParam? = null
){
    data class DeliveryInfo(
        val addressIdfier: String? = null,
        val billingAddress: BillingAddress? = null
    )

    data class BillingAddress(
        val fullName: String? = null,
        val addressLine1: String? = null,
        val vat: String? = null,
        val branchCode: String? = null
    )


    data class IntegrationParam(
        @SerializedName("utm_source")
        val source: String? = null,
        @SerializedName("utm_medium")
        val medium: String? = null,
        @SerializedName("utm_content")
        val content: String? = null,
        @SerializedName("utm_term")
        val term: String? = null,
        @SerializedName("utm_campaign")
        val campaign: String? = null,
        val sourceTime: Long? = null,
    )
}
