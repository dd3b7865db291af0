package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecommendedProductSuccessCollector<T>(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast; the upstream flow must emit PagingData of ProductModel, otherwise this
        // throws.
        val data = value as PagingData<ProductModel>
        viewModel.recommendedProductUiState.update { RecommendedProductUiState.Success(data) }
    }
}
