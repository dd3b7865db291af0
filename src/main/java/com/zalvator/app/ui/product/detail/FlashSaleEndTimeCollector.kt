/*
 * Fetches the product again by its id when the flash-sale carousel reports an EndTime state, and
 * ignores every other state.
 */
package com.zalvator.app.ui.product.detail

import com.zalvator.app.ui.product.detail.viewmodel.FlashSaleCarouselUiState
import kotlinx.coroutines.flow.FlowCollector

internal class FlashSaleEndTimeCollector<T>(
	private val fragment: ProductDetailFragment,
) : FlowCollector<T> {

	override suspend fun emit(value: T) {
		(value as FlashSaleCarouselUiState).takeIf {
			it is FlashSaleCarouselUiState.EndTime
		}?.run {
			// The click flag is the fragment's isFirstLoad value at the time of this emission.
			fragment.productDetailViewModel.input.fetchProduct(
				fragment.productDetailViewModel.productId,
				isViewEventClickTriggered = fragment.isFirstLoad
			)
		}
	}
}
