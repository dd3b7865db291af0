/*
 * Sets the product state to Error, then emits null so the collector still receives a value after a
 * failure.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.unified.UnifiedProductModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetErrorState(
    private val viewModel: ProductDetailViewModelImpl
) {
    suspend fun run(collector: FlowCollector<UnifiedProductModel?>) {
        viewModel.unifiedProductsUiStateFlow.value = UnifiedProductsUiState.Error
        collector.emit(null)
    }
}
