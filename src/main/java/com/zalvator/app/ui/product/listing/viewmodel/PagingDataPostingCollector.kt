/*
 * Posts each PagingData of product listings to productPagingData unchanged, with no mapping or
 * analytics, unlike FilteredPagingDataCollector.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataPostingCollector(
    private val impl: ProductListingViewModelImpl,
) : FlowCollector<PagingData<ProductListing>> {

    override suspend fun emit(value: PagingData<ProductListing>) {
        impl.productPagingData.postValue(value)
    }
}
