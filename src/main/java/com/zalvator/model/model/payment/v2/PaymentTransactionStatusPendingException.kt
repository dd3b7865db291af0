/*
 * An exception holding the optional id, method and amount of a pending payment.
 */
package com.zalvator.model.model.payment.v2

class PaymentTransactionStatusPendingException(
    val transactionId: String? = null,
    val paymentMethod: String? = null,
    val amount: Double? = null,
) : Exception()
