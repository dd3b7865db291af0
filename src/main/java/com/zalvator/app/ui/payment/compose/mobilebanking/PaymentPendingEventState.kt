/*
 * One-shot pending-payment event: either Idle or Completed.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

sealed interface PaymentPendingEventState {
    data object Idle : PaymentPendingEventState
    data object Completed : PaymentPendingEventState
}
