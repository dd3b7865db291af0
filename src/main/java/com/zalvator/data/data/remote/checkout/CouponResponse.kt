/*
 * Maps a coupon JSON object through Gson, keyed by the SerializedName strings. Every field is
 * nullable with a null default, so absent keys stay null instead of failing the parse.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("promotionId")
    val promotionId: Int? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("limitApplies")
    val limitApplies: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
