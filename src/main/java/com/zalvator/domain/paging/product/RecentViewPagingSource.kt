/*
 * Pages through recently viewed products via ProductService.getRecentView and maps each listing
 * item to a ProductModel; forced refetch is always off.
 */
package com.zalvator.domain.paging.product

import androidx.paging.PagingSource
import com.zalvator.data.data.common.GenericPagingParams
import com.zalvator.data.data.remote.product.ProductService
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.mapToDomain

class RecentViewPagingSource(
    private val productService: ProductService,
    private val request: GenericPagingParams
) : BasePagingFlow<GetProductListingResponse, ProductModel>(1) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingResponse {
        // The page falls back from the paging key to request.page and then to 1, and the limit
        // falls back from request.limit to 10; with no key and both params null, page 1 with 10
        // items is requested.
        return productService.getRecentView(
            page = params.key ?: request.page ?: 1,
            limit = request.limit ?: 10
        )
    }

    override fun isForceReFetch(): Boolean = false

    override fun mapResponse(from: GetProductListingResponse): List<ProductModel> {
        return from.items?.map { it.mapToDomain() }.toDefaultValue()
    }
}
