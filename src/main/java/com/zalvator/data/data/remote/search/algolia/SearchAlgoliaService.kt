/*
 * Declares Retrofit suspend calls that POST to the buyer-service product endpoints and return the
 * parsed search result.
 */
package com.zalvator.data.data.remote.search.algolia

import retrofit2.http.Body
import retrofit2.http.POST

interface SearchAlgoliaService {
    @Deprecated(
        message = "use ProductMobileService.getAlgoliaProducts instead"
    )
    @POST("buyer-service/apps/v2/products")
    suspend fun getProducts(@Body body: GetAlgoliaProductRequest): GetAlgoliaProductResponse

    /**
     * Sends no body, so no image or query goes with this request.
     */
    @POST("buyer-service/apps/v2/products/image")
    suspend fun getSearchByImageProduct(): GetAlgoliaProductResponse
}
