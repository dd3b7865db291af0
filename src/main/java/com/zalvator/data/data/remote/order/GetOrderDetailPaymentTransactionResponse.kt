/*
 * Holds one payment transaction of an order detail as plain nullable values; every property
 * defaults to null, so an instance can be built from any subset of fields.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailPaymentTransactionResponse(
    val transactionId: String? = null,
    val paymentType: String? = null,
    val alias: String? = null,
    val currency: String? = null,
    val cardId: String? = null,
    val cardType: String? = null,
    val ippTerm: Int? = null,
    val bankCode: String? = null,
    val paidAt: String? = null,
    val badges: List<BadgeResponse>? = null,
    val paymentDetail: String? = null
) {
    /**
     * Nested record carried in the badges list; like its parent, each field is optional and
     * defaults to null.
     */
    data class BadgeResponse(
        val backgroundColor: String? = null,
        val borderColor: String? = null,
        val iconUrl: String? = null,
        val key: String? = null,
        val name: String? = null,
        val textColor: String? = null,
        val type: String? = null
    )
}
