/*
 * Two catch handlers record a failed comparison request in comparisonUiStateFlow. Neither emits to
 * the collector, so the failing flow ends without a replacement value.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel

/**
 * Moves the state to InfoLoadFail through update and ignores the throwable.
 */
private class InfoErrorHandler(private val viewModel: ProductDetailViewModelImpl) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, t: Throwable) {
        with(viewModel) {
            comparisonUiStateFlow.update { ComparisonUiState.InfoLoadFail }
        }
    }
}

/**
 * Sets the Error state by direct assignment, whatever the cause.
 */
class ComparisonInfoErrorHandler(
    private val viewModel: ProductDetailViewModelImpl
) : suspend (FlowCollector<ProductComparisonInfoModel>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ProductComparisonInfoModel>,
        throwable: Throwable
    ) {
        viewModel.comparisonUiStateFlow.value =
            ComparisonUiState.Error
    }
}
