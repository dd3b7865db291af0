/*
 * Ignores the given error and posts Unit on the view model's remove-similar-product-section event.
 */
package com.zalvator.app.ui.product.detail.viewmodel

class ImageSearchEmptyNotifier(
    private val viewModel: ProductDetailViewModelImpl,
) {
    suspend operator fun invoke(collector: Any?, e: Throwable) {
        viewModel.removeSimilarProductSectionEvent.postValue(Unit)
    }
}
