/*
 * Three load states for recently viewed products; only Success carries data.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.product.listing.ProductListing

sealed interface RecentlyProductViewedUiState {

    /**
     * An empty list is still a Success, not an Error.
     */
    data class Success(
        val recently: List<ProductListing>
    ) : RecentlyProductViewedUiState

    data object Error : RecentlyProductViewedUiState

    data object Loading : RecentlyProductViewedUiState
}
