/*
 * Saves a search-history entry. The SearchHistoryModel is converted with toEntity, written through
 * the repository, and a one-element Unit flow signals completion.
 */
package com.zalvator.domain.usecase.search.history

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.search.history.SearchHistoryModel
import com.zalvator.model.model.search.history.toEntity
import com.zalvator.repository.SearchHistoryRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class InsertSearchHistoryUseCase(
    private val repository: SearchHistoryRepository
) : UseCase<SearchHistoryModel, Unit>() {

    override fun checkRequest(request: SearchHistoryModel): SearchHistoryModel = request


    override suspend fun executeRepo(requestBody: SearchHistoryModel, isRetry: Boolean): Flow<Unit> {
        // insertSearchHistory takes the entity form, so the conversion must come before the
        // insert.
        val searchHistoryEntity = requestBody.toEntity()
        repository.insertSearchHistory(searchHistoryEntity)
        // By this point the insert has already been invoked, so collectors only receive the
        // completion signal.
        return flowOf(Unit)
    }
}
