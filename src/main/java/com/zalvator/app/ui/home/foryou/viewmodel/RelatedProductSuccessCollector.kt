/*
 * Publishes a loaded page of related products as the Success state of the related-products
 * section.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RelatedProductSuccessCollector<T>(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as PaginationModel<ProductModel>
        viewModel.relatedProductWithCategoryUiState.update {
            // A null items list leaves the current state unchanged, while an empty list still
            // becomes Success with no products. At runtime the cast checks only PaginationModel,
            // not its element type.
            data.items?.let { listProducts -> RelatedProductWithCategoryUiState.Success(listProducts) }
                ?: it
        }
    }
}
