/*
 * Carries a coupon, a card and an installment flag; the flag defaults to false, the rest to null.
 */
package com.zalvator.data.data.remote.payment

data class GetPaymentMethodValidationRequest(

	val couponCode: String? = null,

	val creditCard: String? = null,

	val isInstallment: Boolean? = false
)
