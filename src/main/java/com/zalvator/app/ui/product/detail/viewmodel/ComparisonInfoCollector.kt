/*
 * Publishes each comparison info emission as InfoSuccess on the comparison state flow, then fires
 * the table-viewed event.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import kotlinx.coroutines.flow.FlowCollector

class ComparisonInfoCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val productId: String?
) : FlowCollector<ProductComparisonInfoModel> {

    override suspend fun emit(value: ProductComparisonInfoModel) {
        // This is the first product whose sku differs from productId: with productId A and skus
        // [A, B, C] it is B; it is null if products is null or all skus match.
        val currentProduct = value.products?.find { productId != it.skuNumber }?.skuNumber

        viewModel.comparisonUiStateFlow.value =
            ComparisonUiState.InfoSuccess(
                currentProductId = productId,
                compareProductId = currentProduct,
                productComparisonInfo = value
            )
        viewModel.eventProductComparisonTableViewed(value)
    }
}
