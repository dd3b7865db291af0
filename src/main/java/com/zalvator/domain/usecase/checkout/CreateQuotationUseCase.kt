/*
 * Passes a QuotationRequest through the UseCase contract unchanged and returns the repository's
 * createQuotations flow of QuotationModel, with no mapping or filtering.
 */
package com.zalvator.domain.usecase.checkout

import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow

class CreateQuotationUseCase(private val repository: CheckoutRepository) :
    UseCase<QuotationRequest, QuotationModel>() {
    /**
     * Returns the request with no validation or change.
     */
    override fun checkRequest(request: QuotationRequest): QuotationRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: QuotationRequest,
        isRetry: Boolean
    ): Flow<QuotationModel> {
        return repository.createQuotations(requestBody)
    }
}
