/*
 * Pairs paginated coupon groups for the global and seller scopes; either may be absent.
 */
package com.zalvator.order.model.gateway.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponTypeModel(
    val global: GroupCouponPagination? = null,
    val seller: GroupCouponPagination? = null
) : Parcelable
