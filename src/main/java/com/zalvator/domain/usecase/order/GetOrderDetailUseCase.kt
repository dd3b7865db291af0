/*
 * Fetches the detail of one shipment within an order. The order and shipment ids from the request
 * each go through toDefaultValue and are handed to the repository, whose flow may emit null.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.data.data.remote.order.GetOrderDetailRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetOrderDetailUseCase(private val repository: OrderRepository) : UseCase<GetOrderDetailRequest, MobileOrderDetailShipmentModel?>() {
    /**
     * The request is accepted as given, so missing ids are left for toDefaultValue to handle.
     */
    override fun checkRequest(request: GetOrderDetailRequest): GetOrderDetailRequest = request

    override suspend fun executeRepo(requestBody: GetOrderDetailRequest, isRetry: Boolean): Flow<MobileOrderDetailShipmentModel?> {
        // orderId is passed as the orderNo parameter.
        return repository.getMobileOrderDetail(
            orderNo = requestBody.orderId.toDefaultValue(),
            shipmentId = requestBody.shipmentId.toDefaultValue()
        )
    }
}
