/*
 * Models one seller's slice of an order detail, nesting its shipments.
 */
package com.zalvator.data.data.remote.order

/**
 * All fields default to null.
 */
data class GetOrderDetailSellerResponse(
    val quantity: Int? = null,
    val sellerId: String? = null,
    val sellerLogo: String? = null,
    val sellerName: String? = null,
    val shipments: List<GetOrderDetailShipmentResponseV2>? = null,
    val totalAmount: Double? = null,
)
