/*
 * Asks the repository to retry a payment. The RetryPaymentRequest is passed straight to
 * retryPayment, and its RetryPaymentModel flow is returned with no checking or mapping.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.data.data.remote.order.RetryPaymentRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.order.RetryPaymentModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class RetryPaymentUseCase(private val repository: OrderRepository) :
    UseCase2<RetryPaymentRequest, RetryPaymentModel>() {
    override suspend fun execute(parameters: RetryPaymentRequest): Flow<RetryPaymentModel> {
        return repository.retryPayment(request = parameters)
    }

}
