/*
 * Fetches an order's detail by order number. The string passes unchanged through checkRequest and
 * becomes orderNo for getOrderDetail, whose nullable flow is returned without mapping.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetOrderDetailV2UseCase(private val repository: OrderRepository) :
    UseCase<String, GetOrderDetailModel?>() {
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<GetOrderDetailModel?> {
        return repository.getOrderDetail(orderNo = requestBody)
    }
}
