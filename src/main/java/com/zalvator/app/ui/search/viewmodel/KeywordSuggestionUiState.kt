/*
 * Keyword suggestion state: either a loaded list of suggestions or still loading.
 */
package com.zalvator.app.ui.search.viewmodel

import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel

sealed interface KeywordSuggestionUiState {
    data class Success(
        val suggestions: List<KeywordSuggestionItemModel>
    ) : KeywordSuggestionUiState

    data object Loading : KeywordSuggestionUiState
}
