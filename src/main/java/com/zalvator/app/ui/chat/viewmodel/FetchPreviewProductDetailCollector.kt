/*
 * Posts each fetched product to the view model's product preview LiveData; postValue lets emit run
 * on any thread.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.FlowCollector

class FetchPreviewProductDetailCollector(
    private val viewModel: ChatViewModelImpl,
): FlowCollector<ProductModel> {

    override suspend fun emit(value: ProductModel) {
        viewModel.mutableProductPreview.postValue(value)
    }
}
