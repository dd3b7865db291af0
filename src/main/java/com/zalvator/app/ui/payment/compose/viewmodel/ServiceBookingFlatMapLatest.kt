/*
 * Maps a service booking inquiry result to a booking state emitted into the receiver collector: a
 * Service state carrying the booking URL when booking is supported, otherwise Error.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.model.model.installer.InquiryServiceBookingModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<BookingUiState>.serviceBookingFlatMapLatest(
    viewModel: PaymentSuccessViewModelImpl,
    model: InquiryServiceBookingModel,
    orderId: String,
    items: List<SalesItem>
) {
    // The viewed analytics event is sent only when service booking is supported.
    val flow = if (model.isSupportServiceBooking) {
        viewModel.sendBookingModalViewedEvent(
            orderId = orderId,
            serviceItems = items,
            type = "Service Date"
        )
        flowOf(BookingUiState.Service(model.serviceBookingUrl))
    } else {
        flowOf(BookingUiState.Error)
    }
    emitAll(flow)
}
