/*
 * Deletes one search-history entry, identified by a Long, through the repository, then answers
 * with a flow that emits Unit once.
 */
package com.zalvator.domain.usecase.search.history

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.SearchHistoryRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DeleteSearchHistoryUseCase(
    private val repository: SearchHistoryRepository
) : UseCase<Long, Unit>() {

    override fun checkRequest(request: Long): Long = request


    /**
     * The repository delete is invoked while executeRepo runs, before the flow is built, so
     * collecting the returned flow adds no further work.
     */
    override suspend fun executeRepo(requestBody: Long, isRetry: Boolean): Flow<Unit> {
        repository.deleteSearchHistory(requestBody)
        return flowOf(Unit)
    }
}
