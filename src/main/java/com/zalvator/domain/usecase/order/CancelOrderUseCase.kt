/*
 * Cancels orders through the order repository. It takes the same CancelOrderRequest type as the
 * shipment-based cancel use case but calls cancelOrders instead.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class CancelOrderUseCase constructor(
    private val repository: OrderRepository
) : UseCase<CancelOrderRequest, GeneralModel>() {

    override fun checkRequest(request: CancelOrderRequest): CancelOrderRequest = request

    /**
     * isRetry is ignored, and the request is forwarded exactly as checkRequest returned it.
     */
    override suspend fun executeRepo(requestBody: CancelOrderRequest, isRetry: Boolean): Flow<GeneralModel> {
        return repository.cancelOrders(requestBody)
    }

}
