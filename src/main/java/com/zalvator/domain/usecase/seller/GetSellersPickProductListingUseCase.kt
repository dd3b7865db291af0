/*
 * Fetches the sellers' pick products as a PaginationModel of ProductModel rather than as a paging
 * stream: checkRequest passes the request through, and executeRepo returns SellerRepository's flow
 * without changing it.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.SellerRepository
import kotlinx.coroutines.flow.Flow

class GetSellersPickProductListingUseCase(
    private val repository: SellerRepository
) : UseCase<GetProductListingRequest, PaginationModel<ProductModel>>() {

    override fun checkRequest(request: GetProductListingRequest): GetProductListingRequest {
        return request
    }

    /**
     * The flow's element type is non-nullable, unlike in the single-profile and category use
     * cases.
     */
    override suspend fun executeRepo(requestBody: GetProductListingRequest, isRetry: Boolean): Flow<PaginationModel<ProductModel>> {
        return repository.getSellersPickProductListing(requestBody)
    }

}
