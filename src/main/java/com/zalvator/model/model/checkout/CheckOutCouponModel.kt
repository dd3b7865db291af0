/*
 * Parcelable checkout coupon data; every field is nullable and defaults to null, so partial
 * responses still construct.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckOutCouponModel(
    val promotionId: Int? = null,

    val couponCode: String? = null,

    val limitApplies: Int? = null,

    val message: String? = null,

    val status: String? = null,

    val type: String? = null
) : Parcelable
