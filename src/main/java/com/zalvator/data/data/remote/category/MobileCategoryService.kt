package com.zalvator.data.data.remote.category

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * `MobileCategoryService` is a Retrofit service interface for managing category-related operations
 * within the application. It facilitates communication with the backend API endpoints related
 * to category data such as shortcuts, subcategories, and recently viewed categories.
 */
interface MobileCategoryService {

    @GET("api/v1/categories/shortcut")
    suspend fun getCategoriesShortcut(): List<InternalCategoryResponse>

    /**
     * categoryId is substituted into the path, so one call fetches the subcategories of a single
     * category.
     */
    @GET("api/v1/categories/{categoryId}")
    suspend fun getSubCategories(
        @Path("categoryId") categoryId: String
    ): SubCategoryResponse

    /**
     * Takes no parameters; the result is wrapped in an object carrying isDefault alongside items.
     */
    @GET("api/v1/categories/recently-viewed")
    suspend fun getRecentlyCategoriesViewed(): GetRecentlyCategoriesViewedResponse
}
