/*
 * Forwards a QuotationSummaryRequest straight to the repository and returns its
 * QuotationSummaryModel flow. Unlike the UseCase-based classes here, it implements execute
 * directly and has no checkRequest step.
 */
package com.zalvator.domain.usecase.checkout

import com.zalvator.data.data.remote.checkout.QuotationSummaryRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow

class QuotationSummaryUseCase(private val repository: CheckoutRepository) :
    UseCase2<QuotationSummaryRequest, QuotationSummaryModel>() {
    override suspend fun execute(parameters: QuotationSummaryRequest): Flow<QuotationSummaryModel> {
        return repository.quotationSummary(parameters)
    }
}
