/*
 * Turns checkout data into a point-discount outcome: null unless orderMeta, loyalty and a true
 * isMembership are all present, otherwise the insufficient marker or the usable point total.
 */
@file:JvmName("BasePointDiscountModelKt")

package com.zalvator.model.model.checkout.pointdiscount

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.CheckoutModel

const val MINIMUM_AVAILABLE_POINT = 10

fun CheckoutModel.mapToLoyaltyOrderMetaModel(): BasePointDiscountModel? {
    return orderMeta?.loyalty?.takeIf { it.isMembership }?.let { _ ->
        if (totalZalvaTorPointUsage.toDefaultValue() < MINIMUM_AVAILABLE_POINT) {
            InsufficientPointModel
        } else {
            PointDiscountModel(
                totalZalvaTorPointUsage = totalZalvaTorPointUsage.toDefaultValue(),
            )
        }
    }
}
