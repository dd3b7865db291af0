/*
 * Holds a coupon's details as nullable strings and is parcelable so it can be passed between
 * screens. The presence flags are computed once at construction from the text fields and are left
 * out of the parcel, so they are computed again whenever the object is rebuilt from a parcel.
 */
package com.zalvator.model.model.coupon

import android.os.Parcelable
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetail(
    val id: String? = null,
    val title: String? = null,
    val type: String? = TYPE_SHOP,
    val promotionTypeName: String? = null,
    val sellerName: String? = null,
    val condition: String? = null,
    val description: String? = null,
    val startedAt: String? = null,
    val endedAt: String? = null
) : Parcelable {
    /**
     * The type field defaults to TYPE_SHOP, and these are the two values named for it.
     */
    companion object {
        const val TYPE_SHOP = "TYPE_SHOP"
        const val TYPE_PLATFORM = "TYPE_PLATFORM"
    }

    @IgnoredOnParcel
    val isHasDescription =
        description?.let { it.isNotEmpty() }.toDefaultValue()

    @IgnoredOnParcel
    val isHasShop =
        sellerName?.let { it.isNotEmpty() }.toDefaultValue()

    @IgnoredOnParcel
    val isHasCondition = condition?.let { it.isNotEmpty() }.toDefaultValue()

    /**
     * Gives "start - end" when endedAt is non-empty and only the start otherwise. A date that is
     * null or does not convert becomes an empty string, so a null startedAt with an end set gives
     * text beginning with " - ".
     */
    fun getPromotionRangeDisplay() = when {
        !endedAt.isNullOrEmpty() -> {
            "${
                startedAt?.toDate()?.display("dd MMM yyyy, HH:mm") ?: ""
            } - ${
                endedAt.toDate()?.display("dd MMM yyyy, HH:mm") ?: ""
            }"
        }

        else -> {
            "${
                startedAt?.toDate()?.display("dd MMM yyyy, HH:mm") ?: ""
            }"
        }
    }
}
