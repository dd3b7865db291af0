/*
 * Produces a PaginationModel<ProductModel> through BaseServiceFlow. The response comes from
 * mockProductListing rather than a repository, and mapResponse converts it with the shared
 * mapToDomain extension.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.domain.mock.mockProductListing
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.mapToDomain

class RelatedProductFlow : BaseServiceFlow<GetProductListingResponse, PaginationModel<ProductModel>>() {

    /**
     * No arguments or request state go in, so every call yields the same kind of listing.
     */
    override suspend fun callService(): GetProductListingResponse {
        return mockProductListing()
    }

    override fun mapResponse(from: GetProductListingResponse): PaginationModel<ProductModel> {
        return from.mapToDomain()
    }
}
