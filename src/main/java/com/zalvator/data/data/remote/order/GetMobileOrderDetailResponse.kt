/*
 * Holds the detail of a single order as parsed from JSON by Gson, including billing address,
 * shipments and payment as nested response objects.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so Kotlin also emits a no-argument constructor. Absent keys such
 * as paymentExpiryInHours or installmentPaymentEnabled therefore read as null, not zero or false.
 */
data class GetMobileOrderDetailResponse(
    @SerializedName("appliedCoupon") val appliedCoupon: String? = null,
    @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("billingAddress") val billingAddress: BillingAddress? = null,
    @SerializedName("paymentExpiryInHours") val paymentExpiryInHours: Int? = null,
    @SerializedName("installmentPaymentEnabled") val installmentPaymentEnabled: Boolean? = null,
    @SerializedName("shipments") val shipments: List<GetOrderDetailShipmentResponse>? = null,
    @SerializedName("payment") val payment: GetOrderDetailPaymentResponse? = null
)
