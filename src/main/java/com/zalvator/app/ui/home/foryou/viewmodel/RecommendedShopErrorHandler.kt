/*
 * Works as a catch action on the recommended shop flow, setting the shop UI state to Error for any
 * throwable and emitting nothing further downstream.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.seller.GetRecommendedSellerModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecommendedShopErrorHandler(
    private val viewModel: ForYouViewModelV2Impl
) : suspend (FlowCollector<GetRecommendedSellerModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetRecommendedSellerModel>, cause: Throwable) {
        viewModel._recommendedShopUiState.update {
            RecommendedShopUiState.Error
        }
    }
}
