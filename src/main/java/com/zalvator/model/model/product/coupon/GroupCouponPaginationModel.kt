/*
 * Parcelable coupon page model; count and items default to null when absent.
 */
package com.zalvator.model.model.product.coupon

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class GroupCouponPaginationModel(
    val count: Int? = null,
    val items: List<GroupCouponModel>? = null
) : Parcelable
