/*
 * Sets the product state to Loading, called when loading starts.
 */
package com.zalvator.app.ui.product.detail.viewmodel

internal class SetLoadingState(
    private val viewModel: ProductDetailViewModelImpl
) {
    suspend fun run() {
        viewModel.unifiedProductsUiStateFlow.value = UnifiedProductsUiState.Loading
    }
}
