/*
 * Serves recently viewed products as a single PaginationModel. It supplies BaseServiceFlow with
 * mockProductListing() as the call, then maps the whole response, paging data included, through
 * mapToDomain.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.domain.mock.mockProductListing
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.mapToDomain

class RecentlyViewedFlow : BaseServiceFlow<GetProductListingResponse, PaginationModel<ProductModel>>() {

    override suspend fun callService(): GetProductListingResponse {
        return mockProductListing()
    }

    override fun mapResponse(from: GetProductListingResponse): PaginationModel<ProductModel> {
        return from.mapToDomain()
    }

}
