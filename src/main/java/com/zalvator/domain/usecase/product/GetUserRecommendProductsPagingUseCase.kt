/*
 * Streams recommended ProductListing items as PagingData. It uses the same request type as
 * GetUserRecommendProductsUseCase, which returns a single GetProductListingRecommendModel instead.
 */
package com.zalvator.domain.usecase.product

import androidx.paging.PagingData
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

/**
 * repository is public here, not private as in some sibling use cases.
 */
class GetUserRecommendProductsPagingUseCase(
    val repository: ProductRepository,
) : UseCase<GetProductListingRecommendRequest, PagingData<ProductListing>>() {


    override fun checkRequest(request: GetProductListingRecommendRequest): GetProductListingRecommendRequest {
        return request
    }

    /**
     * Forwards the request to getRecommendProductPaging, and isRetry is ignored.
     */
    override suspend fun executeRepo(requestBody: GetProductListingRecommendRequest, isRetry: Boolean): Flow<PagingData<ProductListing>?> {
        return repository.getRecommendProductPaging(requestBody)
    }
}
