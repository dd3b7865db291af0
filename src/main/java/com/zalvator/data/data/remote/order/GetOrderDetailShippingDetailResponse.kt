/*
 * Holds shipping method, carrier and display text; every field is nullable and defaults to null.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailShippingDetailResponse(
    val iconUrl: String? = null,

    val title: String? = null,

    val shippingMethod: String? = null,

    val carrierName: String? = null,

    val isViewDetail: Boolean? = null,

    val description: String? = null
)
