/*
 * Sends a booking-modal rejection analytics event for an order on the IO dispatcher, and collects
 * the results with a shared collector.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendBookingModalRejectedEventUseCase
import kotlinx.coroutines.flow.catch

suspend fun PaymentSuccessViewModelImpl.bookingRejectedEvent(
    orderId: String,
    reason: String,
) {
    with(coroutineDispatcherProvider) {
        val params = SendBookingModalRejectedEventUseCase.Params(
            orderId = orderId,
            bookingType = reason
        )
        // catch handles only upstream failures, so errors raised in the collector still reach the
        // caller.
        sendBookingModalRejectedEventUseCase.invoke(params = params, dispatcher = io)
            .catch(rejectedEventErrorLambda)
            .collect(RejectedEventCollector)
    }
}
