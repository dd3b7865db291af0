package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.model.model.product.listing.DetailProductListing
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each listing of [flow] to Unit (or null when there is no listing), reporting it on the way.
 */
internal class ProductListingMappedFlow(
    private val flow: Flow<DetailProductListing?>,
    private val impl: ProductListingViewModelImpl,
    private val sendAnalytics: Boolean,
    private val ref: Ref.BooleanRef
) : Flow<Unit?> {

    /**
     * The collector is built fresh per collection, but the shared ref means the filter-applied
     * event is still sent at most once across all collections.
     */
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        flow.collect(
            ProductListingMappedCollector(
                downstream = collector,
                impl = impl,
                sendAnalytics = sendAnalytics,
                ref = ref
            )
        )
    }
}
