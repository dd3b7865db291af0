/*
 * Turns each comparison info model into an InfoSuccess state in comparisonUiStateFlow, then
 * reports the comparison table as viewed once for every emitted value.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class ProductComparisonInfoCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val skuNumber: String,
) : FlowCollector<ProductComparisonInfoModel> {
    override suspend fun emit(value: ProductComparisonInfoModel) {
        with(viewModel) {
            comparisonUiStateFlow.update {
                // compareProductId is the first listed product whose skuNumber differs from the
                // current one. For products A (current) and B it is B, and it is null when
                // products is null or only A is listed.
                ComparisonUiState.InfoSuccess(
                    currentProductId = skuNumber,
                    compareProductId = value.products?.firstOrNull { product -> product.skuNumber != skuNumber }?.skuNumber,
                    productComparisonInfo = value,
                )
            }

            eventProductComparisonTableViewed(value)
        }
    }
}
