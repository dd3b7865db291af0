/*
 * Sends the booking-clicked analytics event for a list of shipments and waits for the use case
 * flow to finish. The shipment ids are joined into one string and the use case runs on the io
 * dispatcher from the view model's provider. SendBookingEventCatch drops any upstream failure, so
 * run never throws it.
 */
package com.zalvator.app.ui.order.viewmodel

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.domain.usecase.common.analytics.SendMyOrderBookingClickedEventUseCase
import com.zalvator.model.model.order.MyOrderShipmentModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/** Sends the booking-clicked analytics event, ignoring failures. */
class SendBookingEventCoroutine(
    private val imp: MyOrderViewModelImp,
    private val source: String,
    private val shipments: List<MyOrderShipmentModel>,
    private val type: String
) {
    suspend fun run() {
        // joinToString uses its default ", " separator, so ids 12 and 34 become "12, 34", and an
        // empty list gives an empty string.
        imp.sendMyOrderBookingClickedEventUseCase
            .invoke(
                SendMyOrderBookingClickedEventUseCase.Params(
                    source,
                    shipments.joinToString { it.id.toString() },
                    type
                ),
                imp.coroutineDispatcherProvider.io
            )
            .catch { e -> SendBookingEventCatch().invoke(this, e) }
            .collect()
    }
}
