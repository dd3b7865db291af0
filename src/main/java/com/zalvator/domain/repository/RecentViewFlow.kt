/*
 * A paging source for recently viewed products. It reads page and limit from GenericPagingParams
 * when the pager gives no key, then maps each listing item to ProductModel.
 */
package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.common.GenericPagingParams
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.mapToDomain

class RecentViewFlow constructor(
    private val genericParams: GenericPagingParams,
    private val repository: ProductRepositoryImpl
) : BasePagingFlow<GetProductListingResponse, ProductModel>(1) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingResponse {
        // Page order: the pager key first, then genericParams.page, then 1. With key null and page
        // 3, it loads page 3; with key 5, it loads page 5.
        val defaultKey = genericParams.page ?: 1
        val page = params.key ?: defaultKey
        val limit = genericParams.limit ?: 10
        return repository.service.getRecentView(page, limit)
    }

    /**
     * A constant false, so this source never asks for a forced refetch.
     */
    override fun isForceReFetch(): Boolean = false

    override fun mapResponse(from: GetProductListingResponse): List<ProductModel> {
        return from.items?.map {
            it.mapToDomain()
        }.toDefaultValue()
    }

}
