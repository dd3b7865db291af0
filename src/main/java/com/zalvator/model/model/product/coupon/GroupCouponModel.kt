/*
 * Describes one displayable coupon group with its coupons, and is Parcelable so Android components
 * can pass it along.
 */
package com.zalvator.model.model.product.coupon

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCouponModel(
    val count: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val objectId: String? = null,
    val promotionUrl: String? = null,
    val coupons: List<CouponModel>? = null,
) : Parcelable
