package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecentlyViewedSuccessCollector<T>(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast; the source flow must emit List<ProductListing> or this throws at runtime.
        val data = value as List<ProductListing>
        viewModel.recentlyProductViewedUiState.update {
            RecentlyProductViewedUiState.Success(data)
        }
    }
}
