/*
 * Matches GetRecommendProductListingUseCase in request, result and pass-through checks. The only
 * difference is that it calls the repository's V2 recommended-listing method.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.SellerRepository

import kotlinx.coroutines.flow.Flow

class GetRecommendProductListingV2UseCase(private val repository: SellerRepository) : UseCase<GetProductListingRequest, PaginationModel<ProductModel>>() {

    /**
     * The request is returned as is, so both listing versions receive identical input.
     */
    override fun checkRequest(request: GetProductListingRequest): GetProductListingRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetProductListingRequest,
        isRetry: Boolean
    ): Flow<PaginationModel<ProductModel>> {
        // Switching between versions only changes this call, not the request or the result types.
        return repository.getRecommendProductListingV2(requestBody)
    }
}
