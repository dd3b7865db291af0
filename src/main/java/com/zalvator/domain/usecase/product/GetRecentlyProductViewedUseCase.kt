/*
 * Returns a plain List of ProductListing rather than pages, from the same request type as the
 * paging variant, by passing the request straight to ProductRepository.getRecentlyProduct.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetRecentlyProductViewedUseCase(
    private val repository: ProductRepository,
) : UseCase<GetRecentlyProductViewedRequest, List<ProductListing>>() {


    override fun checkRequest(request: GetRecentlyProductViewedRequest): GetRecentlyProductViewedRequest {
        return request
    }

    /**
     * The repository's Flow is returned without mapping, and isRetry plays no part.
     */
    override suspend fun executeRepo(requestBody: GetRecentlyProductViewedRequest, isRetry: Boolean): Flow<List<ProductListing>?> {
        return repository.getRecentlyProduct(requestBody)
    }
}
