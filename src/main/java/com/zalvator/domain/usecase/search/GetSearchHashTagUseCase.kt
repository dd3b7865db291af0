/*
 * Gets the hashtags for a String input as a flow of SearchHashtagModel lists from
 * SearchDetailRepository.getSearchHashtag. The input string is forwarded without trimming or
 * validation.
 */
package com.zalvator.domain.usecase.search

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.repository.SearchDetailRepository
import kotlinx.coroutines.flow.Flow

class GetSearchHashTagUseCase (private val repository: SearchDetailRepository) : UseCase<String, List<SearchHashtagModel>>(){

    /**
     * The nullable return type lets this use case report that there is no flow, though here it
     * always returns what the repository gives.
     */
    override suspend fun executeRepo(parameters: String, calledAfterRetry: Boolean): Flow<List<SearchHashtagModel>>? {
        return repository.getSearchHashtag(parameters)
    }

    override fun checkRequest(requestModel: String): String {
        return requestModel
    }
}
