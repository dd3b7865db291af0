/*
 * Fetches popular products as a single GetProductListingPopularModel, unlike the paging variant,
 * which emits PagingData for the same request type.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.GetProductListingPopularModel
import com.zalvator.repository.ProductRepository

class GetPopularProductUseCase(
    private val repository: ProductRepository
) : UseCase<GetInternalProductListingRequest, GetProductListingPopularModel>() {
    override fun checkRequest(request: GetInternalProductListingRequest) = request
    /**
     * isRetry is unused; the return type is inferred from getPopularProducts.
     */
    override suspend fun executeRepo(
        requestBody: GetInternalProductListingRequest, isRetry: Boolean
    ) = repository.getPopularProducts(requestBody)
}
