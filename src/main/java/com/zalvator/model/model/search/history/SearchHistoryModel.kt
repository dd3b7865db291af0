/*
 * Domain value for one search-history entry; objectId and id default to null.
 */
package com.zalvator.model.model.search.history

import com.zalvator.data.data.local.searchhistory.SearchHistoryType

data class SearchHistoryModel(
    val text: String,
    val objectId: String? = null,
    val type: SearchHistoryType,
    val searchText: String,
    val id: Long? = null
)
