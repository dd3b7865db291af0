/*
 * Holds a required order number and transaction id, both non-null strings.
 */
package com.zalvator.data.data.remote.order

data class GetCardInfoByTransactionIdRequest(
    val orderNo: String,
    val transactionId: String
)
