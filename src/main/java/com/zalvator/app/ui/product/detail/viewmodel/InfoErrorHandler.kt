package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Any failure in the info flow maps to InfoLoadFail; the throwable itself is ignored.
 */
private class InfoErrorHandler(private val viewModel: ProductDetailViewModelImpl) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, t: Throwable) {
        with(viewModel) {
            comparisonUiStateFlow.update { ComparisonUiState.InfoLoadFail }
        }
    }
}
