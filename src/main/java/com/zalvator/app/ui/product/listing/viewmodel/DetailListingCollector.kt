/*
 * Turns each detail listing from a source flow into a Unit signal for the downstream collector,
 * reporting it as a products-searched event first. With filters on, it also sends one
 * filter-applied analytics event and sets the shared filterSent flag so later emissions skip it.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventRequest
import com.zalvator.model.model.product.filter.transformAnalyticsFilter
import com.zalvator.model.model.product.listing.DetailProductListing
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref

internal class DetailListingCollector(
    private val collector: FlowCollector<Unit?>,
    private val impl: ProductListingViewModelImpl,
    private val withFilters: Boolean,
    private val filterSent: Ref.BooleanRef,
) : FlowCollector<DetailProductListing?> {

    override suspend fun emit(value: DetailProductListing?) {
        (value?.let {
            impl.eventProductsSearched(it)
            // The filter-applied event is sent only while filterSent is still unset
            if (withFilters && !filterSent.element) {
                val useCase = impl.sendProductListFilteredAppliedEventUseCase
                useCase.execute(
                    request = SendProductListFilteredAppliedEventRequest(
                        pair = Pair(
                            first = it.count,
                            second = impl.selectedFilters.value.transformAnalyticsFilter()
                        ),
                        searchTerm = impl.searchTerm,
                    )
                ).catch { }.collect { }
                // Set only after the send has been collected to completion; the empty catch
                // swallows its errors, so a failed send still counts as sent.
                filterSent.element = true
            }
        }).let {
            // The let block ends in an if statement, so a non-null listing arrives here as Unit
            // and a null value as null.
            collector.emit(it)
        }
    }
}
