/*
 * Stores each emitted product as the view model's current product, then fires the product-added
 * event with the arguments given at construction.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EventProductAddedCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val text: String,
    private val id: Long,
    private val count: Int,
    private val enabled: Boolean,
    private val entryPoint: EntryPointStateModel?
) : FlowCollector<ProductModel> {

    override suspend fun emit(value: ProductModel) {
        viewModel.productFlow.update { value }
        // Constructor fields map by position: text to entryPoint, id to quantity, count to index,
        // enabled to isChangeVariant.
        viewModel.eventProductAdded(value, entryPoint = text, quantity = id, index = count, isChangeVariant = enabled, entryPointStateModel = entryPoint)
    }
}
