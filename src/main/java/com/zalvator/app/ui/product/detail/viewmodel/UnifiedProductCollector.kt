/*
 * Maps each load result to a product state, then passes it on. A model becomes Success and null
 * becomes Hide. The state is set before the caller's collector sees the value.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.unified.UnifiedProductModel
import kotlinx.coroutines.flow.FlowCollector

internal class UnifiedProductCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val collector: FlowCollector<UnifiedProductModel?>
) : FlowCollector<UnifiedProductModel?> {
    override suspend fun emit(value: UnifiedProductModel?) {
        viewModel.unifiedProductsUiStateFlow.value = value?.let {
            UnifiedProductsUiState.Success(it)
        } ?: UnifiedProductsUiState.Hide

        collector.emit(value)
    }
}
