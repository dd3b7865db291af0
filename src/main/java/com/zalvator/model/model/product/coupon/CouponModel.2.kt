package com.zalvator.model.model.product.coupon

import com.zalvator.data.data.remote.product.coupon.GetBestCouponV2Response
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse
import com.zalvator.data.data.remote.product.coupon.GetProductCouponV2Response
import com.zalvator.extension.toDefaultValue

/**
 * Matched against the lowercased group key, so this value must stay all lowercase or no group will
 * ever match.
 */
const val PLATFORM_COUPON_TYPE = "platform"

fun GetBestCouponV2Response.filterPlatformCoupons(): List<CouponModel> {
    // Groups with a null key are dropped; a null data, coupon list or items list yields an empty
    // list, never null.
    return data?.coupons?.filter { it.key?.lowercase() == PLATFORM_COUPON_TYPE }
        ?.flatMap { it.items.toDefaultValue() }
        ?.map { it.mapToDomainV2() }
        .toDefaultValue()
}

fun GetProductCouponResponse.Coupon.mapToDomain() = CouponModel(
    couponCode = couponCode,
    condition = condition,
    description = description,
    endedAt = endedAt,
    id = objectId,
    startedAt = startedAt,
    imageUrl = imageUrl,
    sellerName = sellerName,
    title = title,
)

/**
 * Sets selected, which the other mappers leave unset, and passes no seller name.
 */
fun GetBestCouponV2Response.CouponsResponse.ItemsResponse.mapToDomainV2() = CouponModel(
    couponCode = couponCode,
    condition = condition,
    description = description,
    endedAt = endedAt,
    id = id,
    startedAt = startedAt,
    imageUrl = imageUrl,
    title = title,
    selected = selected,
)

fun GetProductCouponV2Response.Coupon.mapToDomain() = CouponModel(
    couponCode = couponCode,
    condition = condition,
    description = description,
    endedAt = endedAt,
    id = objectId,
    startedAt = startedAt,
    imageUrl = imageUrl,
    sellerName = sellerName,
    title = title,
)
