/*
 * Streams ProductListing pages for a GetProductListingYouMayAlsoLikeRequest by delegating to
 * ProductRepository.getYouMayAlsoLikeProductPaging, changing neither the request nor the result.
 */
package com.zalvator.domain.usecase.product

import androidx.paging.PagingData
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

/**
 * repository is declared public, so it can be reached from outside the use case.
 */
class GetYouMayAlsoLikeProductsPagingUseCase(
    val repository: ProductRepository,
) : UseCase<GetProductListingYouMayAlsoLikeRequest, PagingData<ProductListing>>() {


    /**
     * Returns the request untouched.
     */
    override fun checkRequest(request: GetProductListingYouMayAlsoLikeRequest): GetProductListingYouMayAlsoLikeRequest {
        return request
    }

    /**
     * isRetry plays no part in the call.
     */
    override suspend fun executeRepo(requestBody: GetProductListingYouMayAlsoLikeRequest, isRetry: Boolean): Flow<PagingData<ProductListing>?> {
        return repository.getYouMayAlsoLikeProductPaging(requestBody)
    }
}
