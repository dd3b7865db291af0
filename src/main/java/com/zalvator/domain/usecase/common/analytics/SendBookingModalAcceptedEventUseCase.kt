/*
 * Records that a booking modal was accepted by sending its order id and booking type to the
 * analytics repository.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendBookingModalAcceptedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendBookingModalAcceptedEventUseCase.Params, Unit>() {

    override suspend fun execute(parameters: Params): Flow<Unit> {
        val properties = listOf(
            "order_id" to parameters.orderId,
            "booking_type" to parameters.bookingType
        )

        // Runs as soon as execute is called, not when the flow is collected; the returned flow
        // just emits Unit once.
        repository.sendEvent("Booking Modal Accepted", properties)
        return flowOf(Unit)
    }

    data class Params(
        val orderId: String,
        val bookingType: String
    )
}
