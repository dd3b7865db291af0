/*
 * Maps each incoming PagingData of count/product pairs to ProductListing items with
 * ProductListingWithFiltersLambda and posts the result to productPagingData.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class FilteredPagingDataCollector(
    private val impl: ProductListingViewModelImpl,
    private val withFilters: Boolean,
    private val filterSent: Ref.BooleanRef,
) : FlowCollector<PagingData<Pair<Int?, ProductModel?>>> {

    override suspend fun emit(value: PagingData<Pair<Int?, ProductModel?>>) {
        // A new lambda is built per PagingData, but all share filterSent; PagingData.map is lazy,
        // so the lambda runs as pages load, not here.
        val lambda = ProductListingWithFiltersLambda(withFilters, filterSent, impl)
        value.map(transform = lambda)
            .let { impl.productPagingData.postValue(it) }
    }
}
