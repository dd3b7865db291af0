/*
 * Returns a PagingData stream of ProductListing for a lifestyle listing request. It shares that
 * request type with GetSuggestedByLifestyleUseCase, which returns a single pagination model
 * instead of pages.
 */
package com.zalvator.domain.usecase.product

import androidx.paging.PagingData
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetSuggestedByLifestylePagingUseCase(
    private val repository: ProductRepository,
) : UseCase<GetProductListingByLifestyleRequest, PagingData<ProductListing>>() {


    /**
     * Passes the request back unmodified.
     */
    override fun checkRequest(request: GetProductListingByLifestyleRequest): GetProductListingByLifestyleRequest {
        return request
    }

    /**
     * Delegates to the paging variant of the lifestyle listing call. isRetry is unused.
     */
    override suspend fun executeRepo(requestBody: GetProductListingByLifestyleRequest, isRetry: Boolean): Flow<PagingData<ProductListing>?> {
        return repository.getProductListingByLifestylePaging(requestBody)
    }
}
