/*
 * Builds a PaginationModel of ProductModel from the product IDs in a GetRecentlyViewedRequest,
 * with ProductRepository doing the lookup.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.recently.GetRecentlyViewedRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetRecentlyViewedUseCase(
    private val repository: ProductRepository,
) : UseCase<GetRecentlyViewedRequest, PaginationModel<ProductModel>>() {

    /**
     * Returns the request as it was received.
     */
    override fun checkRequest(request: GetRecentlyViewedRequest): GetRecentlyViewedRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetRecentlyViewedRequest, isRetry: Boolean): Flow<PaginationModel<ProductModel>?> {
        // Only productIds reaches the repository, after toDefaultValue, so any other field of the
        // request is not forwarded. isRetry is unused.
        return repository.getRecentlyViewed(requestBody.productIds.toDefaultValue())
    }
}
