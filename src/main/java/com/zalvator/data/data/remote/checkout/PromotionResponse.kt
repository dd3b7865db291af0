/*
 * Wraps an optional shop promotion that Gson reads from the shopPromotion key.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("shopPromotion")
    val shopPromotion: ShopPromotionResponse? = null
)
