/*
 * Retrofit interface whose suspend call fetches the whole category tree as one root
 * CategoryResponse.
 */
package com.zalvator.data.data.remote.category

import retrofit2.http.GET

interface CategoryService {

    @GET("buyer-service/apps/v1/category")
    suspend fun getCategory(): CategoryResponse
}
