/*
 * Per-seller cancellation summary holding price, shop name, item count and image URLs.
 */
package com.zalvator.model.model.order

data class OrderCancelModel(
    // seller
    val price: Double?,
    val shopName: String?,
    val itemCount: Int?,
    // product
    val imageUrls: List<String?>
)
