/*
 * Fetches category data from the mobile category service and gives it to callers as flows of
 * domain models. Each repository method creates a one-off anonymous BaseServiceFlow, whose
 * callService makes the remote call and whose mapResponse converts the response with mapToDomain.
 * Calling execute() on that object produces the Flow the method returns. The methods keep no
 * mutable state besides the injected fields, so they can be called in any order.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.category.GetRecentlyCategoriesViewedResponse
import com.zalvator.data.data.remote.category.InternalCategoryResponse
import com.zalvator.data.data.remote.category.MobileCategoryService
import com.zalvator.data.data.remote.category.SubCategoryResponse
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.category.GetRecentlyCategoriesModel
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.model.model.category.mapToDomain
import com.zalvator.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow

class CategoryRepositoryImpl(
    val mobileCategoryService: MobileCategoryService,
    val preference: AppPreference,
) : CategoryRepository {

    /**
     * Returns categories from getCategoriesShortcut, mapping each list element separately, so an
     * empty response maps to an empty list.
     */
    override suspend fun getInternalCategory(): Flow<List<CategoryModel>> {
        return object : BaseServiceFlow<List<InternalCategoryResponse>, List<CategoryModel>>() {
            override suspend fun callService(): List<InternalCategoryResponse> {
                return mobileCategoryService.getCategoriesShortcut()
            }

            override fun mapResponse(from: List<InternalCategoryResponse>): List<CategoryModel> {
                return from.map { it.mapToDomain() }
            }
        }.execute()
    }

    /**
     * Unlike the list case, the whole recently viewed response maps to one model in a single
     * mapToDomain call.
     */
    override suspend fun getRecentlyCategoriesViewed(): Flow<GetRecentlyCategoriesModel> {
        return object : BaseServiceFlow<GetRecentlyCategoriesViewedResponse, GetRecentlyCategoriesModel>() {
            override suspend fun callService(): GetRecentlyCategoriesViewedResponse {
                return mobileCategoryService.getRecentlyCategoriesViewed()
            }

            override fun mapResponse(from: GetRecentlyCategoriesViewedResponse): GetRecentlyCategoriesModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * categoryId is captured by the anonymous object and passed unchanged to getSubCategories,
     * with no check here for blank ids.
     */
    override suspend fun getSubCategoryDrillDown(categoryId: String): Flow<SubCategoryModel> {
        return object : BaseServiceFlow<SubCategoryResponse, SubCategoryModel>() {
            override suspend fun callService(): SubCategoryResponse {
                return mobileCategoryService.getSubCategories(categoryId)
            }
            override fun mapResponse(from: SubCategoryResponse): SubCategoryModel {
                return from.mapToDomain()
            }
        }.execute()
    }
}
