/*
 * Fetches a shipment's timeline model from the order repository for the given request object,
 * without checking or rewriting the request first.
 */
package com.zalvator.domain.usecase.order.shipment

import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel
import com.zalvator.repository.OrderRepository

class GetShipmentTimeLineUseCase(
    private val repository: OrderRepository
) : UseCase<GetShipmentTimeLineRequest, ShipmentTimeLineModel>() {
    /**
     * Returns the request unchanged, so its field values reach the repository exactly as given.
     */
    override fun checkRequest(request: GetShipmentTimeLineRequest) = request

    /**
     * isRetry is not read, so a retry makes the identical call.
     */
    override suspend fun executeRepo(requestBody: GetShipmentTimeLineRequest, isRetry: Boolean) =
        repository.getShipmentTimeLine(requestBody)
}
