/*
 * Gets trending search entries from SearchDetailRepository.getTrendingProduct as a flow of
 * TrendingSearchModel lists. The use case takes no input.
 */
package com.zalvator.domain.usecase.search

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.search.TrendingSearchModel
import com.zalvator.repository.SearchDetailRepository
import kotlinx.coroutines.flow.Flow

class GetTrendingSearchProductUseCase(private val repository: SearchDetailRepository) :UseCase<Unit, List<TrendingSearchModel>>(){

    override suspend fun executeRepo(parameters: Unit, calledAfterRetry: Boolean): Flow<List<TrendingSearchModel>> {
        return repository.getTrendingProduct()
    }

    override fun checkRequest(requestModel: Unit) {

    }
}
