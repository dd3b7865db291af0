/*
 * Holds a coupon's detail fields as nullable parcelable values and derives display data from them:
 * a formatted validity range and flags telling whether description, seller and condition text are
 * present.
 */
package com.zalvator.order.model.gateway.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l50.formatDateTime
import l50.toLocalDateTime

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

    val promotionRangeDisplay: String
        get() {
            val text = buildString {
                // With an end time this yields "start - end", and a missing start leaves the left
                // side empty; without an end time only the start is shown, or an empty string.
                // Both use the "dd MMM yyyy, HH:mm" pattern.
                if (!endedAt.isNullOrEmpty()) {
                    val startDate = startedAt?.toLocalDateTime()?.formatDateTime("dd MMM yyyy, HH:mm") ?: ""
                    val endDate = endedAt.toLocalDateTime().formatDateTime("dd MMM yyyy, HH:mm") ?: ""
                    append(
                        "$startDate - $endDate"
                    )
                } else {
                    append(startedAt?.toLocalDateTime()?.formatDateTime("dd MMM yyyy, HH:mm") ?: "")
                }
            }
            return text
        }

    /**
     * A whitespace-only string still counts as present, since only null or empty text is excluded.
     */
    val isHasDescription = !description.isNullOrEmpty()
    val isHasShop = !sellerName.isNullOrEmpty()
    val isHasCondition = !condition.isNullOrEmpty()

    /**
     * Any other type, including null, is not platform; the default is TYPE_SHOP.
     */
    val isPlatform: Boolean
        get() = type == TYPE_PLATFORM

    companion object {
        const val TYPE_SHOP = "TYPE_SHOP"
        const val TYPE_PLATFORM = "TYPE_PLATFORM"
    }

}
