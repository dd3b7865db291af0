/*
 * Supplies paged popular-product listings as a Flow of Paging library PagingData, which the
 * product repository builds from a GetInternalProductListingRequest.
 */
package com.zalvator.domain.usecase.product

import androidx.paging.PagingData

import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.ProductRepository

import kotlinx.coroutines.flow.Flow

class GetPopularProductPagingUseCase(
    private val repository: ProductRepository,
) : UseCase<GetInternalProductListingRequest, PagingData<ProductListing>>() {
    /**
     * The request passes through with no checks.
     */
    override fun checkRequest(request: GetInternalProductListingRequest): GetInternalProductListingRequest {
        return request
    }

    /**
     * The repository's paging Flow is returned as is, and isRetry is ignored.
     */
    override suspend fun executeRepo(
        requestBody: GetInternalProductListingRequest,
        isRetry: Boolean
    ): Flow<PagingData<ProductListing>> {
        return repository.getPopularProductPaging(requestBody)
    }
}
