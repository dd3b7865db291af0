/*
 * Reads, adds and deletes search history entries through searchHistoryDao, mapping stored entities
 * to SearchHistoryModel on the way out. Every insert is followed by a limitLog call bounded by
 * HISTORY_LIMIT.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import com.zalvator.data.data.local.searchhistory.SearchHistoryEntity
import com.zalvator.model.model.search.history.SearchHistoryModel
import com.zalvator.model.model.search.history.toDomain
import com.zalvator.repository.SearchHistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Search history lives in the local database; only the latest [HISTORY_LIMIT] entries are kept.
 */
class SearchHistoryRepositoryImpl(
    private val searchHistoryDao: SearchHistoryDao,
) : SearchHistoryRepository {
    companion object {
        const val HISTORY_LIMIT = 10
    }

    override suspend fun getSearchHistory(): Flow<List<SearchHistoryModel>> {
        return searchHistoryDao.getItemsFlow().map { items -> items.map { it.toDomain() } }
    }

    override suspend fun insertSearchHistory(item: SearchHistoryEntity) {
        searchHistoryDao.insert(item)
        // The trim runs after the insert, so the entry just added is already present when limitLog
        // receives HISTORY_LIMIT.
        searchHistoryDao.limitLog(HISTORY_LIMIT)
    }

    override suspend fun deleteSearchHistory(id: Long) {
        // The single id is passed straight to deleteIds; no check is made here that the entry
        // exists.
        searchHistoryDao.deleteIds(id)
    }
}
