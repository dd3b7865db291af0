/*
 * Maps paging data of (Int?, ProductModel?) pairs to ProductListing items and posts them to
 * productPagingData. With logFilters on and the shared filtersLogged flag unset, the first mapped
 * item sends a filters-applied analytics event built from its Int, the selected filters and the
 * search term. Then the flag is set so later items and pages skip it.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.transformAnalyticsFilter
import com.zalvator.model.model.product.listing.ProductListing
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ProductPagingMapCollector(
    private val impl: ProductListingViewModelImpl,
    private val logFilters: Boolean,
    private val filtersLogged: Ref.BooleanRef
) : FlowCollector<PagingData<Pair<Int?, ProductModel?>>> {

    override suspend fun emit(value: PagingData<Pair<Int?, ProductModel?>>) {
        val mapped = value.map { productPair ->
            if (logFilters && !filtersLogged.element) {
                // Collecting to completion suspends this item's mapping until the event flow ends,
                // and the empty catch drops its errors.
                impl.sendProductListFilteredAppliedEventUseCase.execute(
                    SendProductListFilteredAppliedEventRequest(
                        productPair.first to transformAnalyticsFilter(impl.selectedFilters.value),
                        impl.searchTerm
                    )
                )
                    .catch { }
                    .collect(NoOpCollector)
                // This is set even if sending failed, so only one send is attempted per flag.
                filtersLogged.element = true
            }
            ProductListing(
                suggestions = productPair.first.toDefaultValue(),
                product = productPair.second
            )
        }
        impl.productPagingData.postValue(mapped)
    }
}
