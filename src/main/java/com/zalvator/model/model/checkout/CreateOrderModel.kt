/*
 * Domain result of creating an order, with optional data and analytics.
 */
package com.zalvator.model.model.checkout

data class CreateOrderModel(
    val data: DataModel? = null,
    val analytics: Analytics? = null,
)
