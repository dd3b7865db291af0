/*
 * Reports a product search with an empty DetailProductListing on each call, ignoring the emitter
 * and exception.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.model.model.product.listing.DetailProductListing

class FetchFallbackHandler(private val impl: ProductListingViewModelImpl) {
    suspend operator fun invoke(emitter: Any?, exception: Throwable) {
        impl.eventProductsSearched(DetailProductListing())
    }
}
