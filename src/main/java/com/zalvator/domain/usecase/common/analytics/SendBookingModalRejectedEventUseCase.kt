/*
 * Records that a booking modal was rejected, sending the same order id and booking type properties
 * as the accepted event under a different event name.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendBookingModalRejectedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendBookingModalRejectedEventUseCase.Params, Unit>() {

    override suspend fun execute(parameters: Params): Flow<Unit> {
        val properties = listOf(
            "order_id" to parameters.orderId,
            "booking_type" to parameters.bookingType
        )

        // Sent eagerly inside execute, before any collector subscribes.
        repository.sendEvent("Booking Modal Rejected", properties)
        return flowOf(Unit)
    }

    data class Params(
        val orderId: String,
        val bookingType: String
    )
}
