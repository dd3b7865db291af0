/*
 * Gson maps an order's payment breakdown from JSON into this class, with amounts held as nullable
 * Doubles beside a payment type string and an installment flag. Because every property defaults to
 * null, a key absent from the payload leaves its property null, and readers must handle that.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property's name, so renaming a Kotlin property keeps its JSON
 * key unchanged.
 */
data class Payment(
    @SerializedName("discountedShippingFee")
    val discountedShippingFee: Double? = null,
    @SerializedName("discountedSubtotal")
    val discountedSubtotal: Double? = null,
    @SerializedName("nnPointDiscount")
    val nnPointDiscount: Double? = null,
    @SerializedName("merchandiseSubtotal")
    val merchandiseSubtotal: Double? = null,
    @SerializedName("paymentType")
    val paymentType: String? = null,
    @SerializedName("platformDiscount")
    val platformDiscount: Double? = null,
    @SerializedName("platformShippingDiscount")
    val platformShippingDiscount: Double? = null,
    @SerializedName("shippingFee")
    val shippingFee: Double? = null,
    @SerializedName("shopDiscount")
    val shopDiscount: Double? = null,
    @SerializedName("shopShippingDiscount")
    val shopShippingDiscount: Double? = null,
    @SerializedName("totalAmount")
    val totalAmount: Double? = null,
    @SerializedName("isInstallmentPaymentEnabled")
    val isInstallmentPaymentEnabled: Boolean? = null
)
