/*
 * Adapter that ProductListingMappedFlow uses to collect listings. A non-null listing is reported
 * and then turned into Unit for downstream. A null is forwarded as null and is never reported.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventRequest
import com.zalvator.model.model.product.filter.transformAnalyticsFilter
import com.zalvator.model.model.product.listing.DetailProductListing
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Reports each loaded listing and sends the filter-applied event only once per fetch.
 */
internal class ProductListingMappedCollector(
    private val downstream: FlowCollector<Unit?>,
    private val impl: ProductListingViewModelImpl,
    private val sendAnalytics: Boolean,
    private val ref: Ref.BooleanRef
) : FlowCollector<DetailProductListing?> {

    override suspend fun emit(value: DetailProductListing?) {
        if (value != null) {
            impl.eventProductsSearched(value)
            // Analytics must be enabled and the shared ref still false. The event carries this
            // listing's count and the analytics form of the currently selected filters.
            if (sendAnalytics && !ref.element) {
                // The empty catch drops any failure from the event flow, so a failed send does not
                // stop listing collection.
                impl.sendProductListFilteredAppliedEventUseCase.execute(
                    SendProductListFilteredAppliedEventRequest(
                        data = Pair(
                            first = value.count,
                            second = impl.selectedFilters.value.transformAnalyticsFilter()
                        ),
                        searchTerm = impl.searchTerm
                    )
                )
                    .catch { }
                    .collect { }
                // Set only after the event flow has been fully collected. Later non-null listings
                // that share this ref skip the event.
                ref.element = true
            }
        }
        // Downstream gets one item per upstream value, so nulls keep their place in the sequence.
        downstream.emit(if (value != null) Unit else null)
    }
}
