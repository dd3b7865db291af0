/*
 * Hides the loading indicator when a flow completes; the cause is ignored, so any ending hides it.
 */
package com.zalvator.app.ui.product.detail.viewmodel

class GenerateLinkCompleteHandler(
    private val viewModel: ProductDetailViewModelImpl,
) : suspend (Any?, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: Any?, cause: Throwable?) {
        viewModel.setHideLoading()
    }
}
