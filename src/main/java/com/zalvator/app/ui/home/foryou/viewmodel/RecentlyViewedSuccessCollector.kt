package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecentlyViewedSuccessCollector<T>(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast; the source flow must emit List<ProductModel> or this throws at runtime.
        val data = value as List<ProductModel>
        viewModel.recentlyProductViewedUiState.update {
            RecentlyProductViewedUiState.Success(data)
        }
    }
}
