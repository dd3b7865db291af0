/*
 * Parcelable coupon check request whose fields all default to null.
 */
package com.zalvator.data.data.remote.cart.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateCouponRequest(

    val couponCodes: List<String>? = null,

    val quotationData: String? = null,

    val quotationSignature: String? = null
) : Parcelable {

    /**
     * Copies with just this code; null gives an empty list, quotation fields kept.
     */
    fun setCouponCode(couponCode: String?) = copy(
        couponCodes = couponCode?.let { listOf(it) }.orEmpty()
    )
}
