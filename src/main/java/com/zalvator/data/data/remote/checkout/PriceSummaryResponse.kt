/*
 * Holds the checkout price summary that Gson reads from JSON. Each property is bound to the key
 * named in its SerializedName annotation. Every amount is a nullable Double and the currency is a
 * nullable String, so callers must treat any absent key as null rather than as zero.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call. A key missing from the JSON then keeps its null default instead of breaking
 * deserialization.
 */
data class PriceSummaryResponse(
    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("totalPrice")
    val totalPrice: Double? = null,

    @SerializedName("totalShopCouponDiscount")
    val totalShopCouponDiscount: Double? = null,

    @SerializedName("totalPlatformDiscount")
    val totalPlatformDiscount: Double? = null,

    @SerializedName("totalPriceAfterDiscount")
    val totalPriceAfterDiscount: Double? = null,

    @SerializedName("totalVoucherDiscount")
    val totalVoucherDiscount: Double? = null,

    @SerializedName("totalDiscount")
    val totalDiscount: Double? = null,

    @SerializedName("totalZalvatorPointDiscount")
    val totalZalvatorPointDiscount: Double? = null,

    @SerializedName("totalShippingFee")
    val totalShippingFee: Double? = null,

    @SerializedName("totalSellerShippingDiscount")
    val totalSellerShippingDiscount: Double? = null,

    @SerializedName("totalPlatformShippingDiscount")
    val totalPlatformShippingDiscount: Double? = null,

    @SerializedName("totalShippingFeeAfterDiscount")
    val totalShippingFeeAfterDiscount: Double? = null,

    @SerializedName("grandTotal")
    val grandTotal: Double? = null,

    @SerializedName("grandTotalDiscount")
    val grandTotalDiscount: Double? = null,

    @SerializedName("totalPartnerCouponDiscount")
    val totalPartnerCouponDiscount: Double? = null
)
