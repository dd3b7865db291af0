/*
 * Emits the error event on the share-link event stream and leaves the loading indicator unchanged.
 */
package com.zalvator.app.ui.product.detail.viewmodel

class ShareLinkErrorHandler(
    private val viewModel: ProductDetailViewModelImpl,
) : suspend (Any?, Throwable) -> Unit {
    override suspend operator fun invoke(collector: Any?, e: Throwable) {
        viewModel.shareLinkUiEvent.emit(ShareLinkUiState.Error)
    }
}
