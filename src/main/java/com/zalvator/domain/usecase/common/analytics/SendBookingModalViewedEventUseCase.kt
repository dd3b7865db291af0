/*
 * Sends a "Booking Modal Viewed" analytics event with the order id, booking type and the order's
 * products, lazily when the returned flow is collected.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendBookingModalViewedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendBookingModalViewedEventUseCase.Request, Unit>() {

    override suspend fun execute(request: Request): Flow<Unit> = flow {
        // Clears the sku number and keeps the name as it is
        val modifiedProducts = request.products.map { item ->
            item.copy(skuNumber = null, name = item.name)
        }

        val properties = listOf(
            "order_id" to request.orderId,
            "products" to modifiedProducts,
            "booking_type" to request.bookingType
        )

        repository.sendEvent("Booking Modal Viewed", properties)
        // Reached only if sendEvent returns normally.
        emit(Unit)
    }

    data class Request(
        val orderId: String,
        val bookingType: String,
        val products: List<ProductAnalyticsRequest>
    )
}
