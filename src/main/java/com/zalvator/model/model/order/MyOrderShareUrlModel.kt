package com.zalvator.model.model.order

/**
 * Domain model representing the share URL for an order.
 *
 * @property shareUrl URL for sharing this order.
 */
data class MyOrderShareUrlModel(
    val shareUrl: String
)
