/*
 * Hands a GetRecentlyProductViewedRequest unchanged to ProductRepository and returns its Flow of
 * PagingData as it is, giving a paged stream of ProductListing.
 */
package com.zalvator.domain.usecase.product

import androidx.paging.PagingData
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetRecentlyProductViewedPagingDataUseCase(
    private val repository: ProductRepository,
) : UseCase<GetRecentlyProductViewedRequest, PagingData<ProductListing>>() {


    /**
     * Does no validation and returns the same request object.
     */
    override fun checkRequest(request: GetRecentlyProductViewedRequest): GetRecentlyProductViewedRequest {
        return request
    }

    /**
     * isRetry is ignored, so a retry makes the same repository call as a first attempt.
     */
    override suspend fun executeRepo(requestBody: GetRecentlyProductViewedRequest, isRetry: Boolean): Flow<PagingData<ProductListing>?> {
        return repository.getRecentlyProductPagingData(requestBody)
    }
}
