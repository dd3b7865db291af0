/*
 * Routes each image search result by its item count: three or more items post the whole result to
 * the similar-product live data, and fewer post the remove-section event instead.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductImageSearchModel
import kotlinx.coroutines.flow.FlowCollector

class ImageSearchResultCollector(
    private val viewModel: ProductDetailViewModelImpl,
) : FlowCollector<ProductImageSearchModel> {

    override suspend fun emit(value: ProductImageSearchModel) {
        // Fewer than three results removes the section instead of showing it.
        if ((
            value.searchImageItem?.size.toDefaultValue() >= (
                3
            )
            )
        ) {
            viewModel.similarProductLiveData.postValue(value)
        } else {
            // Two items, for example, land here, as does any count below three.
            viewModel.removeSimilarProductSectionEvent.postValue(Unit)
        }
    }
}
