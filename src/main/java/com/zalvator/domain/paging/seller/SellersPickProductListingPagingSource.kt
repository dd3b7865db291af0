/*
 * Pages a seller's picked products from SellerMobileService and wraps each mapped item in a
 * ProductListing together with the response's count. callService consults isForceReFetch, which
 * compares only sellerId against lastRequest. mapResponse stores the request afterwards, so the
 * comparison sees the request from before this page was mapped.
 */
package com.zalvator.domain.paging.seller

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.seller.GetSellersPickProductListingResponse
import com.zalvator.data.data.remote.seller.SellerMobileService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.mapToDomain
import com.zalvator.model.model.product.listing.ProductListing

class SellersPickProductListingPagingSource(
    private val mobileService: SellerMobileService,
    private val request: GetProductListingRequest
) : BasePagingFlow<GetSellersPickProductListingResponse, ProductListing>() {

    // Request of the last mapped page, compared against the current one to detect changes
    private var lastRequest: GetProductListingRequest? = null

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetSellersPickProductListingResponse {
        val page = if (isForceReFetch()) 1 else params.key ?: 1
        // limit is passed from the request unchanged and sellerId goes through toDefaultValue. A
        // null response makes !! throw.
        return mobileService.getSellersPickProductListing(
            request.sellerId.toDefaultValue(),
            request.limit,
            page
        )!!
    }

    override fun isForceReFetch(): Boolean {
            // Only sellerId is compared. While lastRequest is still null, any non-null sellerId
            // makes this true and forces page 1.
            val isRequestChanges = lastRequest?.sellerId != request.sellerId

            return isRequestChanges
        }

    override fun mapResponse(from: GetSellersPickProductListingResponse): List<ProductListing> {
        lastRequest = request

        return from.items?.map { it.mapToDomain() }?.map {
            ProductListing(
                count = from.count.toDefaultValue(),
                item = it
            )
        }.toDefaultValue()
    }
}
