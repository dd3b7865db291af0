/*
 * Carries the search terms for a keyword suggestion request, defaulting to an empty list.
 */
package com.zalvator.data.data.remote.search.suggestion

data class KeywordSuggestionRequest(
    val searchTerms: List<String> = mutableListOf(),
)
