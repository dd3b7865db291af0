/*
 * Holds one product line of an order detail; every property, the nested condition included, is
 * nullable and defaults to null, so absent values stay null.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailProductResponse(
    val collectionName: String? = null,
    val condition: GetOrderDetailConditionResponse? = null,
    val discount: Double? = null,
    val imageUrl: String? = null,
    val price: Double? = null,
    val priceOriginal: Double? = null,
    val productId: String? = null,
    val quantity: Int? = null,
    val title: String? = null
)
