/*
 * Has the same signature and body as EmptyListingFallback. It ignores the collector and the cause,
 * emits nothing, and passes a default-constructed DetailProductListing to eventProductsSearched.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.model.model.product.listing.DetailProductListing
import kotlinx.coroutines.flow.FlowCollector

/**
 * On failure, reports an empty listing.
 */
internal class EmptyListingRecovery(
    private val impl: ProductListingViewModelImpl
) : suspend (FlowCollector<DetailProductListing?>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DetailProductListing?>,
        cause: Throwable
    ) {
        impl.eventProductsSearched(DetailProductListing())
    }
}
