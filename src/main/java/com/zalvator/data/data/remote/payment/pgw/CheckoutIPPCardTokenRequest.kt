/*
 * Holds an order number, a saved card id, a period and an interest type, with cvv null unless the
 * caller supplies one.
 */
package com.zalvator.data.data.remote.payment.pgw

data class CheckoutIPPCardTokenRequest(
    val orderNo: String,
    val userCardId: String,
    val period: Int,
    val interestType: String,
    val cvv: String? = null,
)
