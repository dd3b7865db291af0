/*
 * Forwards each fetched product to the view model's remove-product event; it holds no state and
 * does no filtering.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.FlowCollector

class RemoveProductCollector(
    private val viewModel: ProductDetailViewModelImpl
) : FlowCollector<ProductModel> {

    override suspend fun emit(value: ProductModel) {
        viewModel.eventRemoveProduct(value)
    }
}
