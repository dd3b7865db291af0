/*
 * Takes a CompSuggestRequest and gets a flow of SearchDetailModel by passing the request to
 * SearchDetailRepository.getSearchDetail. calledAfterRetry is ignored, so a retried call sends the
 * same request again.
 */
package com.zalvator.domain.usecase.search

import com.zalvator.data.data.remote.search.compsuggest.CompSuggestRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.repository.SearchDetailRepository
import kotlinx.coroutines.flow.Flow

class GetSearchDetailUseCase (private val repository: SearchDetailRepository) : UseCase<CompSuggestRequest, SearchDetailModel>(){

    override suspend fun executeRepo(parameters: CompSuggestRequest, calledAfterRetry: Boolean): Flow<SearchDetailModel>? {
        return repository.getSearchDetail(parameters)
    }

    /**
     * The request is returned as given, with no fields filled in, unlike the product listing use
     * cases.
     */
    override fun checkRequest(requestModel: CompSuggestRequest): CompSuggestRequest {
        return requestModel
    }
}
