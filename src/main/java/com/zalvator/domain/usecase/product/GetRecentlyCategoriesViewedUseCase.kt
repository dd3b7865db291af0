/*
 * Takes no input, so the request type is Unit, and returns the Flow from
 * CategoryRepository.getRecentlyCategoriesViewed without changing it.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.category.GetRecentlyCategoriesModel
import com.zalvator.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow

class GetRecentlyCategoriesViewedUseCase(
    private val repository: CategoryRepository,
) : UseCase<Unit, GetRecentlyCategoriesModel>() {

    /**
     * Empty because a Unit request carries nothing to check.
     */
    override fun checkRequest(request: Unit) {
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<GetRecentlyCategoriesModel?> {
        // isRetry is not used, so a retry makes the same repository call as the first attempt.
        return repository.getRecentlyCategoriesViewed()
    }
}
