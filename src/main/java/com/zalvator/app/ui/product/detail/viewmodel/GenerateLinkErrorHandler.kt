/*
 * On an error, hides the loading indicator first and then emits the error event on the share-link
 * event stream.
 */
package com.zalvator.app.ui.product.detail.viewmodel

class GenerateLinkErrorHandler(
    private val viewModel: ProductDetailViewModelImpl,
) : suspend (Any?, Throwable) -> Unit {
    override suspend operator fun invoke(collector: Any?, e: Throwable) {
        viewModel.setHideLoading()
        viewModel.shareLinkUiEvent.emit(ShareLinkUiState.Error)
    }
}
