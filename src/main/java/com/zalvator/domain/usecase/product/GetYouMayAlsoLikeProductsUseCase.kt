/*
 * Fetches a paginated list of products for a you-may-also-like request. It does this by passing
 * the request straight to the product repository and returning that repository's flow.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

public class GetYouMayAlsoLikeProductsUseCase(
    val repository: ProductRepository,
) : UseCase<GetProductListingYouMayAlsoLikeRequest,  PaginationModel<ProductModel>>() {

    /**
     * Passes the request through unchanged, so no field is checked or rewritten before it reaches
     * the repository.
     */
    override fun checkRequest(request: GetProductListingYouMayAlsoLikeRequest): GetProductListingYouMayAlsoLikeRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductListingYouMayAlsoLikeRequest, isRetry: Boolean): Flow<PaginationModel<ProductModel>> {
        return repository.getYouMayAlsoLikeProducts(requestBody)
    }

}
