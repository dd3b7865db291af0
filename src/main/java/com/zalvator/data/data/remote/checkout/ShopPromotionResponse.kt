/*
 * Gson model of a shop promotion, holding a discount amount and a coupon count; either is null
 * when its key is absent.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class ShopPromotionResponse(
    @SerializedName("discount")
    val discount: Double? = null,
    @SerializedName("couponCount")
    val couponCount: Int? = null,
)
