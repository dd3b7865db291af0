/*
 * Runs a paged product search that includes ads. The request goes to the repository exactly as
 * given: no user or device fields are added.
 */
package com.zalvator.domain.usecase.search

import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.common.PagingDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class GetSearchProductListingPagingWithAdsUseCase(
    private val repository: SearchDetailRepository,
): UseCase2<GetProductListingSearchRequest, PagingDataWrapper<ProductListing>>() {

    override suspend fun execute(parameters: GetProductListingSearchRequest): Flow<PagingDataWrapper<ProductListing>> {
        // catch handles only exceptions thrown upstream in the repository flow. Any such failure
        // ends the flow with one empty PagingDataWrapper, so collectors see an empty page instead
        // of an error.
        return repository.getProductSearchPagingWithAds(parameters).catch { e ->
            emit(PagingDataWrapper())
        }
    }

}
