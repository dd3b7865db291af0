/*
 * Per-item transform for PagingData.map that turns a count/product pair into a ProductListing.
 * When filters are in use, it sends the filter-applied analytics event the first time it runs
 * while filterSent is unset.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.transformAnalyticsFilter
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref

internal class ProductListingWithFiltersLambda(
    private val withFilters: Boolean,
    private val filterSent: Ref.BooleanRef,
    private val impl: ProductListingViewModelImpl,
) : suspend (Pair<Int?, ProductModel?>) -> ProductListing {

    override suspend fun invoke(item: Pair<Int?, ProductModel?>): ProductListing {
        // The filter-applied event is sent only while filterSent is still unset
        if (withFilters && !filterSent.element) {
            val useCase = impl.sendProductListFilteredAppliedEventUseCase
            useCase.execute(
                request = SendProductListFilteredAppliedEventRequest(
                    pair = Pair(item.first, impl.selectedFilters.value.transformAnalyticsFilter()),
                    searchTerm = impl.searchTerm,
                )
            ).catch { }.collect { }
            // Errors from the send are swallowed by the empty catch, and the flag is set
            // afterwards either way.
            filterSent.element = true
        }
        return ProductListing(
            count = item.first.toDefaultValue(),
            product = item.second
        )
    }
}
