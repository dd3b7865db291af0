/*
 * Loads a page of best-selling products for a seller listing request. It returns the repository's
 * flow of PaginationModel<ProductModel> directly.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.SellerRepository

import kotlinx.coroutines.flow.Flow

class GetBestSellingProductListingUseCase(private val repository: SellerRepository) : UseCase<GetProductListingRequest, PaginationModel<ProductModel>>() {

    /**
     * The request, including any paging values it holds, reaches the repository exactly as passed
     * in.
     */
    override fun checkRequest(request: GetProductListingRequest) = request

    override suspend fun executeRepo(
        requestBody: GetProductListingRequest,
        isRetry: Boolean
    ): Flow<PaginationModel<ProductModel>> {
        // Only this repository call sets it apart from the recommended-listing use cases, which
        // take the same request type.
        return repository.getBestSellingProductListing(requestBody)
    }
}
