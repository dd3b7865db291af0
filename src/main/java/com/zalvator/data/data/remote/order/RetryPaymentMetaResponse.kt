/*
 * Pairs an optional checkout summary with optional IPP info; either may be null.
 */
package com.zalvator.data.data.remote.order

data class RetryPaymentMetaResponse(
    val checkoutSummary: CheckoutSummaryResponse? = null,
    val ippInfo: IPPInfoResponse? = null
)
