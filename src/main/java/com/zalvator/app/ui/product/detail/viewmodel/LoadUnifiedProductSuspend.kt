/*
 * Loads one unified product by id through the view model's use case on the io dispatcher. Loading
 * is set when collection starts, and each result goes through UnifiedProductCollector.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.product.GetProductsUnifiedUseCase
import com.zalvator.model.model.product.unified.UnifiedProductModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class LoadUnifiedProductSuspend(
    private val viewModel: ProductDetailViewModelImpl,
    private val productId: String
) {
    suspend fun run(collector: FlowCollector<UnifiedProductModel?>) {
        // catch only sees upstream failures. Its receiver is the downstream collector, so the null
        // from SetErrorState still reaches the caller through UnifiedProductCollector.
        viewModel.productsUnifiedUseCase(
            GetProductsUnifiedUseCase.Request(productId),
            viewModel.coroutineDispatcherProvider.io
        ).onStart { SetLoadingState(viewModel).run() }
            .catch { SetErrorState(viewModel).run(this) }
            .collect(UnifiedProductCollector(viewModel, collector))
    }
}
