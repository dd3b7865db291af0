/*
 * Carries the payment token, card token and invoice number from a token request, copied field by
 * field from GetPaymentTokenResponse with nulls kept as they are.
 */
package com.zalvator.model.model.payment

import com.zalvator.data.data.remote.payment.GetPaymentTokenResponse

data class PaymentTokenModel(
    val paymentToken: String? = null,
    val cardToken: String? = null,
    val invoiceNo: String? = null,
)

fun GetPaymentTokenResponse.mapToDomain(): PaymentTokenModel {
    return PaymentTokenModel(
        paymentToken = this.paymentToken,
        cardToken = this.cardToken,
        invoiceNo = this.invoiceNo,
    )
}
