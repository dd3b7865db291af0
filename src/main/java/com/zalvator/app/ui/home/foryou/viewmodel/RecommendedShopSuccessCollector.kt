/*
 * Publishes each received recommended seller model unchanged as the recommended shop Success
 * state, replacing the previous state.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.seller.GetRecommendedSellerModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecommendedShopSuccessCollector(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<GetRecommendedSellerModel> {
    override suspend fun emit(value: GetRecommendedSellerModel) {
        viewModel._recommendedShopUiState.update {
            RecommendedShopUiState.Success(value)
        }
    }
}
