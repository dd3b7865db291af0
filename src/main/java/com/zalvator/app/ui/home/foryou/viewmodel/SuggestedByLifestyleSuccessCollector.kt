/*
 * Publishes loaded lifestyle suggestions as Success, pairing the page's products with
 * viewModel.suggestedLifestyle as it stands at emit time.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SuggestedByLifestyleSuccessCollector<T>(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as PaginationModel<ProductModel>
        viewModel.suggestedByLifestyleUiState.update {
            // A null items list is shown as an empty list rather than as an error.
            SuggestedByLifestyleUiState.Success(
                viewModel.suggestedLifestyle, data.items ?: emptyList()
            )
        }
    }
}
