package com.zalvator.app.ui.payment.compose.pending

sealed interface PaymentPendingEventState {
    /**
     * State when UI hasn't requested yet.
     */
    data object Idle : PaymentPendingEventState

    /**
     * Emitted once, when the timer flow reports zero or less remaining.
     */
    data object Completed : PaymentPendingEventState
}
