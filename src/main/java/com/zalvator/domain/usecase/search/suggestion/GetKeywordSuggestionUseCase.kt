/*
 * Fetches keyword suggestions for a KeywordSuggestionRequest from the search detail repository. It
 * returns the repository's flow of suggestion lists untouched.
 */
package com.zalvator.domain.usecase.search.suggestion

import com.zalvator.data.data.remote.search.suggestion.KeywordSuggestionRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel
import com.zalvator.repository.SearchDetailRepository

import kotlinx.coroutines.flow.Flow

class GetKeywordSuggestionUseCase(private val repository: SearchDetailRepository) : UseCase<KeywordSuggestionRequest, List<KeywordSuggestionItemModel>>() {

    /**
     * The request is accepted as given, and no checking of its contents happens at this layer.
     */
    override fun checkRequest(request: KeywordSuggestionRequest) = request

    /**
     * isRetry is not forwarded to the repository, so a retry issues the same call with the same
     * request.
     */
    override suspend fun executeRepo(
        requestBody: KeywordSuggestionRequest,
        isRetry: Boolean
    ): Flow<List<KeywordSuggestionItemModel>> {
        return repository.getKeywordSuggestion(requestBody)
    }
}
