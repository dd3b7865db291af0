/*
 * When a flow starts, shows the loading indicator and sets the affiliate-link state to loading.
 */
package com.zalvator.app.ui.product.detail.viewmodel

class GenerateLinkStartHandler(
    private val viewModel: ProductDetailViewModelImpl,
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(collector: Any?) {
        viewModel.setShowLoading()
        viewModel.generateAffUiStateFlow.value = GenerateAFFUiState.Loading
    }
}
