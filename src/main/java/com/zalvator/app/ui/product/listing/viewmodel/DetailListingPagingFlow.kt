/*
 * Cold flow that maps paging wrappers to PagingData of product listings by collecting the source
 * through a new DetailListingPagingCollector on each collect. Detail-listing side flows run in the
 * given scope while the paging data flows on to the caller.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.repository.common.PagingDataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class DetailListingPagingFlow(
    private val source: Flow<PagingDataWrapper>,
    private val scope: CoroutineScope,
    private val impl: ProductListingViewModelImpl,
    private val withFilters: Boolean,
    private val filterSent: Ref.BooleanRef,
) : Flow<PagingData<ProductListing>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ProductListing>>) =
        source.collect(DetailListingPagingCollector(collector, scope, impl, withFilters, filterSent))
}
