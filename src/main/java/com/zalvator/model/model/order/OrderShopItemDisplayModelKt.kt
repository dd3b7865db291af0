/*
 * Converts a checkout shipment item response into an OrderShopItemDisplayModel, and turns such a
 * model into key/value pairs for a share-click event.
 */
package com.zalvator.model.model.order

import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.model.model.checkout.statusToOrderState
import java.util.Locale

/**
 * The status is uppercased with Locale.ROOT so the result does not depend on the device locale, a
 * missing customMade counts as false, and canReview is the inverse of isUserReviewed.
 */
fun GetCheckoutResponse.ShipmentItemsResponse.mapToItemDisplayModel(state: String): OrderShopItemDisplayModel {
    return OrderShopItemDisplayModel(
        productId = productId,
        currencySymbol = "฿",
        title = title,
        imageUrl = imageUrl,
        price = price,
        quantity = quantity,
        variants = variants,
        state = statusToOrderState(state.uppercase(Locale.ROOT), customMade ?: false, null),
        canRefund = false,
        canReview = !isUserReviewed,
    )
}

fun OrderShopItemDisplayModel.toMyOrderShareClickedProperties(): List<Pair<String, String?>> {
    return listOf(
        "order_status" to if (state is OrderCompleted) {
            // A completed order that can still be reviewed reports "Completed", otherwise
            // "Reviewed"; any other state reports null.
            if (canReview) "Completed" else "Reviewed"
        } else null,
        "sku_number" to productId,
    )
}
