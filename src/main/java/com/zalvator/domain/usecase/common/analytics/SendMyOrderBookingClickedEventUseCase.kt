/*
 * Sends a booking-click analytics event built from an order id, shipment ids and booking type,
 * then returns a flow holding one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendMyOrderBookingClickedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendMyOrderBookingClickedEventUseCase.Params, Unit>() {

    data class Params(val orderId: String, val shipmentIds: String, val bookingType: String)

    override suspend fun execute(parameters: Params): Flow<Unit> {
        val params = listOf(
            "order_id" to parameters.orderId,
            "shipment_id" to parameters.shipmentIds,
            "booking_type" to parameters.bookingType
        )
        /**
         * Runs eagerly in execute, so whether the returned flow is ever collected does not affect
         * the send.
         */
        repository.sendEvent("My Order Booking Clicked", params)
        return flowOf(Unit)
    }
}
