/*
 * Posts each collected value to productPagingData after an unchecked cast to PagingData of
 * ProductListModel.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class RecentlyProductCollector<T>(
    private val viewModel: ProductListingViewModelImpl
) : FlowCollector<T> {
    override suspend fun emit(it: T) {
        viewModel.productPagingData.postValue(it as PagingData<ProductListModel>)
    }
}
