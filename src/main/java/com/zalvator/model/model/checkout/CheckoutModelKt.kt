/*
 * Extensions that turn a CheckoutModel into named property pairs and into a best-coupon request.
 */
package com.zalvator.model.model.checkout

import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.extension.mapNotNullAndEmpty
import com.zalvator.extension.toDefaultValue

/**
 * Product ids from all shipment items are flattened and joined with " | "; each pair's value is
 * null when its source list is null.
 */
fun CheckoutModel.getCheckoutPreviewedProperties(): List<Pair<String, String?>> =
    listOf(Pair("shippable_sku_list",
        shipments
            ?.mapNotNullAndEmpty { it.items?.mapNotNullAndEmpty { item -> item.productId } }
            ?.flatten()
            ?.joinToString(" | ")),
        Pair("non_shippable_sku_list",
            notShippable?.mapNotNullAndEmpty { it.productId }
                ?.joinToString(" | ")))

/**
 * Both inputs pass through toDefaultValue before building the request.
 */
fun CheckoutModel.toBestCouponRequest() =
    BestCouponRequest(basePrice.toDefaultValue(), SKUDetail.toDefaultValue())
