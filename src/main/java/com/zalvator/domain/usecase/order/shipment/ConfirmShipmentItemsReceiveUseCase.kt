/*
 * Confirms receipt of a shipment's items by passing the given string straight to the order
 * repository, which returns nothing.
 */
package com.zalvator.domain.usecase.order.shipment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.OrderRepository

class ConfirmShipmentItemsReceiveUseCase(
    private val repository: OrderRepository
) : UseCase<String, Unit>() {
    override fun checkRequest(request: String) = request

    /**
     * isRetry is ignored, so a retry makes the same call.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean) =
        repository.confirmShipmentItemsReceive(requestBody)
}
