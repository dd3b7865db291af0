/*
 * Declares category lookups. Every member suspends and returns a Flow, so callers need a coroutine
 * both to obtain the flow and to collect it.
 */
package com.zalvator.repository

import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.category.GetRecentlyCategoriesModel
import com.zalvator.model.model.category.SubCategoryModel
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    suspend fun getInternalCategory(): Flow<List<CategoryModel>>

    suspend fun getSubCategoryDrillDown(categoryId: String): Flow<SubCategoryModel>

    suspend fun getRecentlyCategoriesViewed(): Flow<GetRecentlyCategoriesModel>
}
