/*
 * Turns an on/off flag into a stream of delivery booking inquiry models for one booking, in the
 * shape a transformLatest block takes. When on, it queries the view model's use case on its io
 * dispatcher. Upstream failures go to the inquiry error handler.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import app.payment.flow.EmitDeliveryBookingInquiry
import com.zalvator.model.model.delivery.InquiryDeliveryBookingModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class InquiryDeliveryBookingFlow(
    private val viewModel: PaymentSuccessViewModelImpl,
    private val bookingId: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<InquiryDeliveryBookingModel>,
        enabled: Boolean
    ) {
        // When disabled, a default model is emitted instead of querying the use case
        val source = if (!enabled) {
            flowOf(InquiryDeliveryBookingModel())
        } else {
            viewModel.inquiryDeliveryBookingUseCase(
                bookingId,
                viewModel.coroutineDispatcherProvider.io
            ).catch(EmitDeliveryBookingInquiry()::invoke).transformLatest { model ->
                emitAll(flowOf(model))
            }
        }
        // Suspends until the source flow completes.
        collector.emitAll(source)
    }
}
