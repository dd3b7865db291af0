/*
 * Raw card details for OPN tokenization; expiry month and year arrive as text.
 */
package com.zalvator.data.data.remote.payment.opn

data class OpnCreditCardTokenRequest(
    val expirationMonth: String,
    val expirationYear: String,
    val name: String,
    val number: String,
    val securityCode: String
)
