/*
 * Converts a GetProductListingSearchResponse into GetProductListingSearchModel. It copies queryId,
 * index and count unchanged, and converts analytics, each product and each filter with their own
 * mapToDomain extensions. Missing analytics or items give null fields rather than empty ones.
 */
package com.zalvator.model.model.product.listing

import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchResponse
import com.zalvator.model.model.product.analytics.mapToDomain
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.mapToDomain
import com.zalvator.model.model.product.mapToDomain

fun GetProductListingSearchResponse.mapToDomain() : GetProductListingSearchModel {
    val queryId     = this.queryId
    val index     = this.index
    val count         = this.count
    val analytics     = this.analytics?.let { it.mapToDomain() }
    val items         = this.items?.let{ listResponse: List<GetProductItemResponse> ->
        listResponse.map {
            it.mapToDomain()
        }
    }
    // Filters that fail to map are skipped; a missing filter list stays null
    val filters : List<ProductSearchFilterModel>? = run {
        // This returns null from the run block only, not from the whole function, so the model is
        // still built with filters set to null.
        val filtersResponse = this.filters ?: return@run null
        val filterList  : ArrayList<ProductSearchFilterModel> = arrayListOf()
        // map is used only for its side effect, and its result is discarded. filterList collects
        // the non-null filters in response order.
        filtersResponse.map {
            val filter : ProductSearchFilterModel? = it.mapToDomain()
            filter?.let { mappedFilter -> filterList.add(mappedFilter) }
        }
        filterList
    }
    return GetProductListingSearchModel(
        queryId   = queryId,
        index   = index,
        count   = count,
        analytics = analytics,
        items   = items,
        filters = filters
    )
}
