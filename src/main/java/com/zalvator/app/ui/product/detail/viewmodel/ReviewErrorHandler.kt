/*
 * Marks the product detail view model's review list state as Error, replacing any previous state.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

suspend fun FlowCollector<*>.reviewErrorHandler(viewModel: ProductDetailViewModelImpl) {
    with(viewModel) {
        reviewListUiStateFlow.update {
            ReviewListUiState.Error
        }
    }
}
