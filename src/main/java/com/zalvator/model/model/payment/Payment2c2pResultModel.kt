/*
 * Carries the outcome of a 2c2p payment: its status, data, token and an invoice number that can be
 * changed.
 */
package com.zalvator.model.model.payment

class Payment2c2pResultModel(val status: Status? = null, val data:String? = null, val paymentToken: String? = null, var invoiceNo: String? = null){

    enum class Status {
        SUCCESS, REDIRECT, QR_PAYMENT
    }
}
