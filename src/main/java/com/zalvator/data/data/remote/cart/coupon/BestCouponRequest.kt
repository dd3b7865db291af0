/*
 * Parcelable request carrying optional order value, SKU lines and coupon codes.
 */
package com.zalvator.data.data.remote.cart.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BestCouponRequest(

    val orderValue: Double? = null,

    val skuDetails: List<SKUDetail>? = null,

    val couponCodes: List<String>? = null
) : Parcelable {

    /**
     * Null when skuDetails is null, false when empty, else true.
     */
    fun isHasData(): Boolean? {
        return skuDetails?.isNotEmpty()
    }
}
