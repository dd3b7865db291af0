/*
 * Chooses which booking UI state to emit after payment: delivery-date booking when it is
 * supported, otherwise a service booking inquiry whose results decide between service booking and
 * error.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.model.model.delivery.InquiryDeliveryBookingModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal suspend fun PaymentSuccessViewModelImpl.deliveryBookingFlatMapLatest(
    collector: FlowCollector<BookingUiState>,
    model: InquiryDeliveryBookingModel,
    orderId: String,
    items: List<SalesItem>,
    serviceItems: List<ServiceItem>,
){
    // The viewed event fires while the flow is being built, before any state is emitted.
    val flow = if (model.isSupportDeliveryDateBooking) {
        sendBookingModalViewedEvent(
            orderId = orderId,
            serviceItems = items,
            type = "Delivery Date"
        )
        flowOf(BookingUiState.Delivery)
    } else {
        // A newer inquiry result cancels the handling of the previous one.
        inquiryServiceBooking(
            orderId = orderId,
            serviceItems = serviceItems
        ).transformLatest { model ->
            serviceBookingFlatMapLatest(this@deliveryBookingFlatMapLatest, model, orderId, items)
        }
    }
    collector.emitAll(flow)
}
