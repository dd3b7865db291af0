/*
 * Forwards an UpdateQuotationRequest to the repository's updateQuotations call and returns the
 * resulting QuotationModel flow, the same result type that CreateQuotationUseCase produces.
 */
package com.zalvator.domain.usecase.checkout

import com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow

class UpdateQuotationUseCase(private val repository: CheckoutRepository) :
    UseCase<com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest, QuotationModel>() {
    /**
     * Returns the request unchanged, with no validation.
     */
    override fun checkRequest(request: com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest): com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest,
        isRetry: Boolean
    ): Flow<QuotationModel> {
        return repository.updateQuotations(requestBody)
    }
}
