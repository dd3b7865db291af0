/*
 * Works like the V2 detail lookup but calls the repository's getOrderDetailV3. The order number
 * string is forwarded unchanged, and the nullable GetOrderDetailModel flow is returned as is.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetOrderDetailV3UseCase(private val repository: OrderRepository) :
    UseCase<String, GetOrderDetailModel?>() {
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<GetOrderDetailModel?> {
        return repository.getOrderDetailV3(orderNo = requestBody)
    }
}
