/*
 * Cancels orders by shipment through the order repository. checkRequest passes the request through
 * unchanged, and executeRepo returns the repository's flow of the result.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class CancelOrderByShipmentIdUseCase constructor(
    private val repository: OrderRepository
) : UseCase<CancelOrderRequest, GeneralModel>() {

    override fun checkRequest(request: CancelOrderRequest): CancelOrderRequest = request

    /**
     * isRetry is not read, so a retried call sends the same request again to
     * cancelOrdersByShipmentId.
     */
    override suspend fun executeRepo(requestBody: CancelOrderRequest, isRetry: Boolean): Flow<GeneralModel> {
        return repository.cancelOrdersByShipmentId(requestBody)
    }

}
