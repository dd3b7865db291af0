/*
 * Pages a seller's product listing from SellerMobileService and pairs each mapped ProductModel
 * with the response's count. callService asks isForceReFetch whether search term, category,
 * filters or sort differ from lastRequest, and if so loads page 1 whatever the paging key is.
 * mapResponse then stores the request in lastRequest, so the check must run before mapping.
 */
package com.zalvator.domain.paging.seller

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.data.data.remote.seller.SellerMobileService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.mapToDomain

class SellerProductListingPagingSource(
    private val mobileService: SellerMobileService,
    private val request: GetProductListingRequest
) : BasePagingFlow<GetProductListingResponse, Pair<Int, ProductModel>>() {

    // Request of the last mapped page, compared against the current one to detect changes
    private var lastRequest: GetProductListingRequest? = null

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingResponse {
        val page = if (isForceReFetch()) 1 else params.key ?: 1
        // The !! throws NullPointerException if the service returns null, which fails this load.
        return mobileService.getProductListingBySeller(
            request.sellerId.toDefaultValue(),
            request.limit,
            page
        )!!
    }

    override fun isForceReFetch(): Boolean {
            // Example: before any page is mapped, lastRequest is null, so a request with a
            // non-null searchTerm yields true and page 1 is fetched.
            val isRequestChanges = lastRequest?.searchTerm != request.searchTerm ||
                    lastRequest?.categoryId != request.categoryId ||
                    lastRequest?.filters != request.filters ||
                    lastRequest?.sort != request.sort

            return isRequestChanges
        }

    override fun mapResponse(from: GetProductListingResponse): List<Pair<Int, ProductModel>> {
        lastRequest = request

        return from.items?.map { it.mapToDomain() }?.map { from.count.toDefaultValue() to it }.toDefaultValue()
    }
}
