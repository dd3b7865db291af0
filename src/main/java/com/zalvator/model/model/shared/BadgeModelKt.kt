/*
 * Converts two network badge response shapes into the shared BadgeModel by copying matching
 * fields, with no value changed.
 */
@file:JvmName("BadgeModelKt")

package com.zalvator.model.model.shared

import com.zalvator.data.data.remote.cart.CartV2Response
import com.zalvator.data.data.remote.order.GetOrderDetailPaymentTransactionResponse

/**
 * Copies all seven fields one to one, so cart badges keep their colors.
 */
fun CartV2Response.DataResponse.SellerResponse.ProductResponse.BadgeResponse.mapToDomain(): BadgeModel {
    return BadgeModel(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        iconUrl = iconUrl,
        key = key,
        name = name,
        textColor = textColor,
        type = type
    )
}

/**
 * Copies only icon, key, name and type, so the three color fields keep their null defaults.
 */
fun GetOrderDetailPaymentTransactionResponse.BadgeResponse.mapToDomain(): BadgeModel {
    return BadgeModel(
        iconUrl = iconUrl,
        key = key,
        name = name,
        type = type
    )
}
