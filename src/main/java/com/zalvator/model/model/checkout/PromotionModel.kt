/*
 * Promotion data for checkout that can be passed between Android components as a Parcelable; every
 * field is nullable, so partially filled server data still builds a model.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionModel(
    val id: Int? = null,
    val type: String? = null,
    val promotionTarget: String? = null,
    val discount: Double? = null,
    val discountPercentage: Double? = null,
    val minimumOrderValue: Double? = null
) : Parcelable {

    /**
     * Known string values for the type field.
     */
    object Type {
        const val IPP_PROMOTION = "IPP_PROMOTION"
        const val SHOP_PROMOTION = "SHOP_PROMOTION"
        const val PRICE_PROMOTION = "PRICE_PROMOTION"
        const val TOPUP_COUPON = "TOPUP_COUPON"
    }

    /**
     * Known string values for the promotionTarget field.
     */
    object Target {
        const val PRODUCT_PRICE = "PRODUCT_PRICE"
        const val PAYMENT_MODE = "PAYMENT_MODE"
    }
}
