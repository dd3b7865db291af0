/*
 * Exposes the stored search history by handing back the repository's flow of SearchHistoryModel
 * lists unchanged. The request carries no data, so checkRequest passes Unit straight through.
 */
package com.zalvator.domain.usecase.search.history

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.search.history.SearchHistoryModel
import com.zalvator.repository.SearchHistoryRepository

import kotlinx.coroutines.flow.Flow

class GetSearchHistoryUseCase(private val repository: SearchHistoryRepository) : UseCase<Unit, List<SearchHistoryModel>>() {

    override fun checkRequest(request: Unit) = request

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<SearchHistoryModel>> {
        // The flow is returned uncollected, so no work happens here.
        return repository.getSearchHistory()
    }
}
