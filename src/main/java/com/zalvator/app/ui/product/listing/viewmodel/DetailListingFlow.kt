/*
 * Cold flow that, on every collect, runs the source detail-listing flow through a new
 * DetailListingCollector; all such collectors share one filterSent reference, so once any of them
 * sets it the rest skip the filter-applied event.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.model.model.product.listing.DetailProductListing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class DetailListingFlow(
    private val source: Flow<DetailProductListing?>,
    private val impl: ProductListingViewModelImpl,
    private val withFilters: Boolean,
    private val filterSent: Ref.BooleanRef,
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) =
        source.collect(DetailListingCollector(collector, impl, withFilters, filterSent))
}
