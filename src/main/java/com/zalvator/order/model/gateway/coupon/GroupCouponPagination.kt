/*
 * Wraps a page of coupon groups with a count held apart from items.
 */
package com.zalvator.order.model.gateway.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCouponPagination(
    val count: Int? = null,
    val items: List<GroupCoupon>? = null
) : Parcelable
