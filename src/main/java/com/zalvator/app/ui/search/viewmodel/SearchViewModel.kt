/*
 * Defines the contract for the search screen's view model. The screen calls the Input actions, and
 * results come back through the exposed flows.
 */
package com.zalvator.app.ui.search.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.detail.SearchContentModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class SearchViewModel : BaseViewModel() {
    interface Input {
        fun fetchHistory()
        /**
         * searchTerm defaults to null, so callers can record content without passing a term.
         */
        fun insertSearchHistory(content: SearchContentModel, searchTerm: String?=null)
        fun deleteSearchHistory(id: Long)
        fun fetchKeywordSuggestion(keywords: List<String>)
        fun insertKeyword(text: String)
        fun featureSearchSuggestion()
        fun eventSendRecentSearchSeeMoreClickedEvent(totalRecentSearch: Int)
    }

    abstract val input: Input
    abstract val searchHistoryUiState: StateFlow<SearchHistoryUiState>
    abstract val keywordSuggestionUiState: StateFlow<KeywordSuggestionUiState>
    /**
     * A SharedFlow has no current value, so toggle states are emitted as events.
     */
    abstract val featureToggleUiState: SharedFlow<FeatureToggleUiState>
}
