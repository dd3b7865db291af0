/*
 * Looks up an order's detail for repayment. The order number string passes unchanged through
 * checkRequest and becomes orderNo for the repository's repayment detail flow, which is returned
 * as is.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetOrderDetailRePaymentUseCase(private val repository: OrderRepository) :
    UseCase<String, MobileOrderDetailModel>() {
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<MobileOrderDetailModel> {
        return repository.getMobileOrderDetailRePayment(orderNo = requestBody)
    }
}
