/*
 * Gson model of a reply holding non-collectable and collectable coupon lists.
 */
package com.zalvator.data.data.remote.product.coupon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBestCouponResponse(
    @SerializedName("non-collectable") val nonCollectable: List<GetProductCouponResponse.Coupon>? = null,
    @SerializedName("collectable") val collectable: List<GetProductCouponResponse.Coupon>? = null,
)
