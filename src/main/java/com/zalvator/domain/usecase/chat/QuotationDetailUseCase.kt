/*
 * Fetches quotation detail by passing a GetQuotationRequest straight to the chat repository, which
 * returns a flow of QuotationDetailModel.
 */
package com.zalvator.domain.usecase.chat

import com.zalvator.data.data.remote.chat.GetQuotationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.chat.quotationdetail.QuotationDetailModel
import com.zalvator.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class QuotationDetailUseCase(private val chatRepository: ChatRepository) : UseCase<GetQuotationRequest, QuotationDetailModel>() {
    /**
     * The request object is returned as given, with no field checks at this layer.
     */
    override fun checkRequest(request: GetQuotationRequest): GetQuotationRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetQuotationRequest,
        isRetry: Boolean
    ): Flow<QuotationDetailModel> {
        // isRetry is ignored, so a retry sends the same request the same way.
        return chatRepository.fetchQuotationDetail(requestBody)
    }
}
