package com.zalvator.app.ui.order.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Catch handler for the booking event flow; ignores the error. */
class SendBookingEventCatch {
    /**
     * Swallows the error; the booking event is best effort.
     */
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>,
        @Suppress("UNUSED_PARAMETER") e: Throwable
    ): Unit = Unit
}
