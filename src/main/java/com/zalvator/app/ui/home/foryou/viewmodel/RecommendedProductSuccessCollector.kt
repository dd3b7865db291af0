package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecommendedProductSuccessCollector<T>(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast; the upstream flow must emit PagingData of ProductListing, otherwise this
        // throws.
        val data = value as PagingData<ProductListing>
        viewModel.recommendedProductUiState.update { RecommendedProductUiState.Success(data) }
    }
}
