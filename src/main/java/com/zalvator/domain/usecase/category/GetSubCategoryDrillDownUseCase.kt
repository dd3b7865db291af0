/*
 * Forwards a category id to CategoryRepository.getSubCategoryDrillDown and returns that flow
 * unchanged.
 */
package com.zalvator.domain.usecase.category

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow

/**
 * Takes a category id and emits its subcategories.
 */
class GetSubCategoryDrillDownUseCase(private val repository: CategoryRepository) :
    UseCase<String, SubCategoryModel>() {
    /**
     * The id is returned as-is with no validation, so an empty or unknown id reaches the
     * repository unchanged.
     */
    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<SubCategoryModel> {
        return repository.getSubCategoryDrillDown(requestBody)
    }
}
