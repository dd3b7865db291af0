/*
 * One order in the second response shape, with its total, flags for cancel and payment retry, and
 * nested per-seller groups.
 */
package com.zalvator.data.data.remote.order

data class GetMyOrderResponseV2(
    val orderNo: String? = null,
    val totalAmount: Double? = null,
    val canOrderCancel: Boolean? = null,
    val canRetryPay: Boolean? = null,
    val paymentType: String? = null,
    val orderStatus: String? = null,
    val sellers: List<GetMyOrderSellerResponseV2>? = null
)
