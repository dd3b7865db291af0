/*
 * Adapts a flow of PagingDataWrapper into a flow of PagingData<ProductListing>. For each wrapper
 * that carries a detail listing flow, that flow is wrapped in DetailProductListingFlow, given an
 * empty-listing search report on failure and started eagerly in the scope. The wrapper's paging
 * data is then emitted, or an empty PagingData when it is null.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.common.PagingDataWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn

class PagingWrapperFlow(
    private val upstream: Flow<PagingDataWrapper>,
    private val scope: CoroutineScope,
    private val impl: ProductListingViewModelImpl,
    private val logFilters: Boolean,
    private val filtersLogged: Ref.BooleanRef
) : Flow<PagingData<ProductListing>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ProductListing>>) {
        upstream.collect(object : FlowCollector<PagingDataWrapper> {
            override suspend fun emit(value: PagingDataWrapper) {
                // Eager stateIn starts collection in scope right away and the StateFlow is
                // dropped, so that work is not tied to this collect call.
                value.detailProductListingFlow?.let { detailFlow ->
                    DetailProductListingFlow(detailFlow, impl, logFilters, filtersLogged)
                        .catch {
                            // on failure, report the search with an empty listing
                            impl.eventProductsSearched(DetailProductListing())
                        }
                        .stateIn(scope, SharingStarted.Eagerly, null)
                }
                // This runs even with no detail flow, so each wrapper yields exactly one emission.
                collector.emit(value.pagingData ?: PagingData.empty())
            }
        })
    }
}
