/*
 * Carries the same order, period and interest type fields, but with full card details in place of
 * a saved card id.
 */
package com.zalvator.data.data.remote.payment.pgw

data class CheckoutIPPRequest(
    val orderNo: String,
    val creditCard: CheckoutCreditCardRequest.AddCreditCardModel,
    val period: Int,
    val interestType: String,
)
