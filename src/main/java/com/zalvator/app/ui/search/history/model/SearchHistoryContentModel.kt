/*
 * Pairs a row kind with its search entry: header rows leave content null, and content rows carry
 * the entry.
 */
package com.zalvator.app.ui.search.history.model

import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.model.model.search.history.SearchHistoryModel

@StabilityInferred(parameters = 0)
data class SearchHistoryContentModel(
    var type: SearchHistoryType,
    var content: SearchHistoryModel? = null,
)
