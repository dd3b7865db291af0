/*
 * Splits each paging wrapper into its two parts: the optional detail-listing flow is started in
 * the given scope for its analytics side effects, and the paging data goes downstream, with an
 * empty PagingData used when the wrapper has none.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.common.PagingDataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlin.jvm.internal.Ref

internal class DetailListingPagingCollector(
    private val collector: FlowCollector<PagingData<ProductListing>>,
    private val scope: CoroutineScope,
    private val impl: ProductListingViewModelImpl,
    private val withFilters: Boolean,
    private val filterSent: Ref.BooleanRef,
) : FlowCollector<PagingDataWrapper> {

    override suspend fun emit(value: PagingDataWrapper) {
        value.detailProductListingFlow?.let { flow ->
            DetailListingFlow(flow, impl, withFilters, filterSent)
                .catch { impl.eventProductsSearched(DetailProductListing()) }
                .stateIn(scope)
        }
        collector.emit(value.pagingData ?: PagingData.empty())
    }
}
