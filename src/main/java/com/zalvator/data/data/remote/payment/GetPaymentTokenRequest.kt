/*
 * Gathers order, amount, masked card and cardholder details for a payment token request.
 */
package com.zalvator.data.data.remote.payment

/**
 * Only the last three fields default to non-null values, which callers may override.
 */
data class GetPaymentTokenRequest(

	val orderNo: String? = null,

	val bankCode: String? = null,

	val amount: Double? = null,

	val cardholderEmail: String? = null,

	val cardHolderName: String? = null,

	val maskedCardInfo: String? = null,

	val expMonthCardInfo: String? = null,

	val expYearCardInfo: String? = null,

	val storeCard: Boolean? = null,

	val currencyCode: String? = "764",

	val userType: String? = "BUYER",

	val orgIdfier: String? = "scg"
)
