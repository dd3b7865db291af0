/*
 * Use case with no input that returns CategoryRepository.getInternalCategory's flow unchanged; a
 * Unit request has nothing to check, and isRetry is ignored.
 */
package com.zalvator.domain.usecase.category

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow

class GetInternalCategoriesUseCase(private val repository: CategoryRepository) :
    UseCase<Unit, List<CategoryModel>>() {
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<List<CategoryModel>> {
        return repository.getInternalCategory()
    }
}
