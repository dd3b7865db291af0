/*
 * Declares search history access: read all entries, insert one and delete one by its Long id.
 */
package com.zalvator.repository

import com.zalvator.data.data.local.searchhistory.SearchHistoryEntity
import com.zalvator.model.model.search.history.SearchHistoryModel
import kotlinx.coroutines.flow.Flow

interface SearchHistoryRepository {

    suspend fun getSearchHistory(): Flow<List<SearchHistoryModel>>

    /**
     * Insertion takes the SearchHistoryEntity itself, while reads emit SearchHistoryModel.
     */
    suspend fun insertSearchHistory(item: SearchHistoryEntity)

    suspend fun deleteSearchHistory(id: Long)

}
