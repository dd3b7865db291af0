/*
 * Turns an on/off flag into a stream of service booking inquiry models for one request id and item
 * list, in the shape a transformLatest block takes. When on, it builds use case parameters and
 * queries on the view model's io dispatcher. Upstream failures go to the inquiry error handler.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import app.payment.flow.EmitServiceBookingInquiry
import com.zalvator.domain.usecase.installer.InquiryServiceBookingUseCase
import com.zalvator.model.model.installer.InquiryServiceBookingModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class InquiryServiceBookingFlow(
    private val requestId: String,
    private val items: List<String>,
    private val viewModel: PaymentSuccessViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<InquiryServiceBookingModel>,
        enabled: Boolean
    ) {
        // When disabled, a default model is emitted instead of querying the use case
        val source = if (!enabled) {
            flowOf(InquiryServiceBookingModel())
        } else {
            // Parameters are built only on the enabled path, so nothing is prepared when disabled.
            val params = InquiryServiceBookingUseCase.Params(
                requestId,
                items
            )
            viewModel.inquiryServiceBookingUseCase(
                params,
                viewModel.coroutineDispatcherProvider.io
            ).catch(EmitServiceBookingInquiry()::invoke).transformLatest { model ->
                emitAll(flowOf(model))
            }
        }
        collector.emitAll(source)
    }
}
