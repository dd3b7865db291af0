/*
 * Fetches payment transaction details for a transaction id from the order repository. Unlike its
 * sibling use cases, it extends UseCase2 and overrides a single execute method instead of the
 * checkRequest and executeRepo pair.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.data.data.remote.order.GetCardInfoByTransactionIdRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetCardInfoByTransactionIdUseCase constructor(
    private val repository: OrderRepository
) : UseCase2<GetCardInfoByTransactionIdRequest, GetOrderDetailPaymentTransactionModel>() {

    /**
     * The parameters object goes to getCardInfoByTransactionId unchanged.
     */
    override suspend fun execute(
       parameters: GetCardInfoByTransactionIdRequest
    ): Flow<GetOrderDetailPaymentTransactionModel> = repository.getCardInfoByTransactionId(parameters)
}
