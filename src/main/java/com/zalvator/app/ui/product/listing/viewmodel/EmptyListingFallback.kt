/*
 * Has the shape of a catch handler for nullable listing flows. It ignores the collector and the
 * cause, emits nothing downstream, and passes a default-constructed DetailProductListing to the
 * view model's eventProductsSearched.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.model.model.product.listing.DetailProductListing
import kotlinx.coroutines.flow.FlowCollector

/**
 * On failure, reports an empty listing.
 */
internal class EmptyListingFallback(
    private val impl: ProductListingViewModelImpl
) : suspend (FlowCollector<DetailProductListing?>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DetailProductListing?>,
        cause: Throwable
    ) {
        impl.eventProductsSearched(DetailProductListing())
    }
}
