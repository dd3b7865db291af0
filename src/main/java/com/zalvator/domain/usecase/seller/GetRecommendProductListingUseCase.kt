/*
 * Loads a page of recommended products for a GetProductListingRequest. The request goes through
 * checkRequest unchanged, and the repository's paginated flow is returned without mapping.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.SellerRepository

import kotlinx.coroutines.flow.Flow

class GetRecommendProductListingUseCase(private val repository: SellerRepository) : UseCase<GetProductListingRequest, PaginationModel<ProductModel>>() {

    /**
     * Returns the same request object, so no field is validated or defaulted here.
     */
    override fun checkRequest(request: GetProductListingRequest): GetProductListingRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetProductListingRequest,
        isRetry: Boolean
    ): Flow<PaginationModel<ProductModel>> {
        // Paging and any filter values come entirely from requestBody.
        return repository.getRecommendProductListing(requestBody)
    }
}
