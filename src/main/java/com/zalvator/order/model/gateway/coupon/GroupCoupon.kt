/*
 * Groups coupons under a titled object with an image; count is its own field, not derived from
 * coupons.
 */
package com.zalvator.order.model.gateway.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCoupon(
    val count: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val objectId: String? = null,
    val coupons: List<Coupon>? = null
) : Parcelable
