/*
 * Wraps the repository's checkout call in the shared UseCase contract: checkRequest hands the
 * CheckoutRequest back untouched, and executeRepo returns the repository's SuccessCheckoutModel
 * flow without mapping it.
 */
package com.zalvator.domain.usecase.checkout

import com.zalvator.data.data.remote.checkout.CheckoutRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.checkout.SuccessCheckoutModel
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow

class CheckoutUseCase(
    private val repository: CheckoutRepository
) : UseCase<CheckoutRequest, SuccessCheckoutModel>() {
    /**
     * Returns the request as given, with no validation or change.
     */
    override fun checkRequest(request: CheckoutRequest): CheckoutRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: CheckoutRequest,
        isRetry: Boolean
    ): Flow<SuccessCheckoutModel> {
        return repository.checkout(requestBody)
    }
}
