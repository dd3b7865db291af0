/*
 * Retrofit calls for search suggestions. Each one POSTs its request object as the JSON body and
 * suspends until the typed response is parsed.
 */
package com.zalvator.data.data.remote.search

import com.zalvator.data.data.remote.search.compsuggest.CompSuggestRequest
import com.zalvator.data.data.remote.search.compsuggest.CompSuggestResponse
import com.zalvator.data.data.remote.search.suggestion.GetKeywordSuggestionResponse
import com.zalvator.data.data.remote.search.suggestion.KeywordSuggestionRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchProductService {

    /**
     * A non-2xx reply makes this suspend call throw instead of returning a response.
     */
    @POST("api/v1/search/keyword-suggestion")
    suspend fun getKeywordSuggestion(@Body body: KeywordSuggestionRequest): GetKeywordSuggestionResponse

    /**
     * This uses a different path and its own request and response types.
     */
    @POST("api/v1/search/suggestion")
    suspend fun getCompSuggest(@Body body: CompSuggestRequest): CompSuggestResponse
}
