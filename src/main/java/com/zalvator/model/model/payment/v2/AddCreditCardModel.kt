/*
 * Holds the authorize URL and transaction id returned when a credit card is added.
 */
package com.zalvator.model.model.payment.v2

data class AddCreditCardModel(
    val authorizeUrl: String,
    val transactionId: String,
)
