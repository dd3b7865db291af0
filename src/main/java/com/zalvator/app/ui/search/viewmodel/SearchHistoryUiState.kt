/*
 * Search history state: a list of entries, an empty history, or a failed load.
 */
package com.zalvator.app.ui.search.viewmodel

import com.zalvator.model.model.search.history.SearchHistoryModel

sealed interface SearchHistoryUiState {
    data class Success(
        val history: List<SearchHistoryModel>
    ) : SearchHistoryUiState

    data object Empty : SearchHistoryUiState

    data object Error : SearchHistoryUiState
}
