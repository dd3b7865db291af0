package com.zalvator.domain.usecase.checkout

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow

class RetryCheckoutUseCase(private val repository: CheckoutRepository) :
    UseCase<RetryCheckoutUseCase.Request, CheckoutModel>() {
    override fun checkRequest(request: Request): Request {
        return request
    }

    /**
     * isRetry is unused; only orderNo and the points flag reach the repository.
     */
    override suspend fun executeRepo(requestBody: Request, isRetry: Boolean): Flow<CheckoutModel> {
        return repository.retryCheckout(
            orderNo = requestBody.orderNo,
            isZalvaTorPointUsed = requestBody.isZalvaTorPointUsed
        )
    }

    /// [orderNo] -> number of the order whose checkout is retried
    /// [isZalvaTorPointUsed] -> whether ZalvaTor points are used for this checkout
    data class Request(val orderNo: String, val isZalvaTorPointUsed: Boolean = false)
}
