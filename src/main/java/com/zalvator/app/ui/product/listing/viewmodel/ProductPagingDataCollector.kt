/*
 * Hands each page of product paging data to the view model via postValue, which does not require
 * the main thread.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.FlowCollector

class ProductPagingDataCollector(private val impl: ProductListingViewModelImpl) : FlowCollector<PagingData<ProductListing>> {
    override suspend fun emit(value: PagingData<ProductListing>) {
        impl.productPagingData.postValue(value)
    }
}
