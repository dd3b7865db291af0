package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used in the first catch, so a comparison failure always sets Error, no matter what the shared
 * catch handler later does.
 */
class ComparisonInfoErrorHandler(
    private val viewModel: ProductDetailViewModelImpl
) : suspend FlowCollector<ProductComparisonInfoModel>.(Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ProductComparisonInfoModel>,
        throwable: Throwable
    ) {
        viewModel.comparisonUiStateFlow.value =
            ComparisonUiState.Error
    }
}
