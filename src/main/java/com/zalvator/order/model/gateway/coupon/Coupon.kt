/*
 * Coupon details made Parcelable by @Parcelize; every field defaults to null, and only imageUrl
 * and sellerName are var, so they can change after construction.
 */
package com.zalvator.order.model.gateway.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupon(
    val couponCode: String? = null,
    val condition: String? = null,
    val description: String? = null,
    val endedAt: String? = null,
    val objectId: String? = null,
    val startedAt: String? = null,
    var imageUrl: String? = null,
    var sellerName: String? = null,
    val title: String? = null
) : Parcelable
