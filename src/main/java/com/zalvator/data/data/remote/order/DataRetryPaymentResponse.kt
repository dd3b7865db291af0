/*
 * Wraps an optional retry-payment result in a nullable data field.
 */
package com.zalvator.data.data.remote.order

data class DataRetryPaymentResponse(
    val data: RetryPaymentResponse? = null
) {
    override fun toString(): String =
        "DataRetryPaymentResponse(data=$data)"
}
