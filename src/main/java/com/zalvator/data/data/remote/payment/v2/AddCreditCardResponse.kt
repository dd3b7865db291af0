/*
 * Add-card result with an optional authorize URL and transaction ID, each defaulting to null.
 */
package com.zalvator.data.data.remote.payment.v2

data class AddCreditCardResponse(
    val authorizeUrl: String? = null,
    val transactionId: String? = null,
)
