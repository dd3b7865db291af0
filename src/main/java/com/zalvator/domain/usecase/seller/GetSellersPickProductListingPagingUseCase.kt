/*
 * Provides the sellers' pick product listing as a Paging stream: the request goes through
 * checkRequest unchanged, and executeRepo returns the repository's flow of PagingData of
 * ProductListing without mapping it.
 */
package com.zalvator.domain.usecase.seller

import androidx.paging.PagingData
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.SellerRepository
import kotlinx.coroutines.flow.Flow

class GetSellersPickProductListingPagingUseCase(
    private val repository: SellerRepository
) : UseCase<GetProductListingRequest, PagingData<ProductListing>>() {

    override fun checkRequest(request: GetProductListingRequest): GetProductListingRequest {
        return request
    }

    /**
     * GetSellersPickProductListingUseCase takes the same request type but yields PaginationModel
     * emissions instead of paged data.
     */
    override suspend fun executeRepo(requestBody: GetProductListingRequest, isRetry: Boolean): Flow<PagingData<ProductListing>> {
        return repository.getSellersPickProductListingPaging(requestBody)
    }

}
