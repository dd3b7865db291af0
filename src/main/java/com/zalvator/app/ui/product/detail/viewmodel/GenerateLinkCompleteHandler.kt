package com.zalvator.app.ui.product.detail.viewmodel

class GenerateLinkCompleteHandler(
    private val viewModel: ProductDetailViewModelImpl,
) {
    /**
     * Runs on success, error and cancellation alike, so loading is always hidden.
     */
    suspend operator fun invoke(collector: Any?, cause: Throwable?) {
        viewModel.setHideLoading()
    }
}
