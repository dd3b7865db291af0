/*
 * Holds the minutes and seconds shown for the remaining payment-pending time.
 */
package com.zalvator.app.ui.payment.compose.pending

data class CountDownPaymentPendingModel(
    val minutes: Int,
    val seconds: Int
)
