/*
 * Holds the coupon model shown in the app and the extension functions that build it from three
 * remote response shapes. Each mapper copies matching fields and leaves the rest at their
 * defaults, so isSuggestion stays false and status and errorMessage stay null.
 * filterPlatformCoupons picks the platform-keyed groups out of a best-coupon response before
 * mapping them.
 */
package com.zalvator.model.model.product.coupon

import android.os.Parcelable
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize
import com.zalvator.data.data.remote.product.coupon.GetBestCouponV2Response
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse
import com.zalvator.data.data.remote.product.coupon.GetProductCouponV2Response

@Parcelize
data class CouponModel(
    val couponCode : String? = null,
    val condition : String? = null,
    val description: String? = null,
    val endedAt: String? = null,
    val promotionId : String? = null,
    val startedAt : String? = null,
    var imageUrl : String? = null,
    var sellerName: String? = null,
    val title : String? = null,
    val status: String? = null,
    val errorMessage: String? = null,
    val isSuggestion : Boolean = false,
    val selected : Boolean? = null,
) : Parcelable{

    /**
     * Formats both dates with the pattern "dd MMM yyyy, HH:mm" as "start - end"; a null or empty
     * endedAt yields the start alone, with no trailing separator.
     */
    fun getPromotionRangeDisplay() : String{
        return if (!endedAt.isNullOrEmpty()){
            "${startedAt?.toDate()?.display("dd MMM yyyy, HH:mm").toDefaultValue()} - ${endedAt?.toDate()?.display("dd MMM yyyy, HH:mm").toDefaultValue()}"
        }else{
            "${startedAt?.toDate()?.display("dd MMM yyyy, HH:mm").toDefaultValue()}"
        }
    }
}

const val PLATFORM_COUPON_TYPE = "platform"

/**
 * Keys are compared after lowercasing, so "Platform" and "PLATFORM" both match while a null key
 * never does; items from all matching groups are joined in their original order.
 */
fun GetBestCouponV2Response.filterPlatformCoupons(): List<CouponModel> {
    return data?.coupons?.filter { it.key?.lowercase() == PLATFORM_COUPON_TYPE }
        ?.flatMap { it.items.toDefaultValue() }
        ?.map { it.mapToDomainV2() }
        .toDefaultValue()
}

/**
 * The response's objectId becomes promotionId; selected is left null.
 */
fun GetProductCouponResponse.Coupon.mapToDomain() = CouponModel(
    couponCode = couponCode,
    condition = condition,
    description = description,
    endedAt = endedAt,
    promotionId = objectId,
    startedAt = startedAt,
    imageUrl = imageUrl,
    sellerName = sellerName,
    title = title,
)

/**
 * This shape maps id to promotionId and carries selected, but has no sellerName, so that field
 * stays null.
 */
fun GetBestCouponV2Response.CouponsResponse.ItemsResponse.mapToDomainV2() = CouponModel(
    couponCode = couponCode,
    condition = condition,
    description = description,
    endedAt = endedAt,
    promotionId = id,
    startedAt = startedAt,
    imageUrl = imageUrl,
    title = title,
    selected = selected,
)

/**
 * Same field mapping as the V1 coupon mapper, with objectId becoming promotionId.
 */
fun GetProductCouponV2Response.Coupon.mapToDomain() = CouponModel(
    couponCode = couponCode,
    condition = condition,
    description = description,
    endedAt = endedAt,
    promotionId = objectId,
    startedAt = startedAt,
    imageUrl = imageUrl,
    sellerName = sellerName,
    title = title,
)
