/*
 * Shows unified products on a success state and hides them for any other state. It also shows or
 * hides the spacer adapter below so it matches the products adapter.
 */
package com.zalvator.app.ui.product.detail

import com.zalvator.app.ui.product.detail.viewmodel.UnifiedProductsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class UnifiedProductsCollector<T>(
	private val fragment: ProductDetailFragment,
) : FlowCollector<T> {

	/**
	 * A value that is not UnifiedProductsUiState.Success makes the safe cast null, so the code
	 * takes the hide branch.
	 */
	override suspend fun emit(value: T) {
		(value as? UnifiedProductsUiState.Success)?.run {
			fragment.apply {
				unifiedProductsAdapter.value.setUnifiedProducts(data)
				unifiedProductSpaceBelowAdapter.value.show(true)
			}
		} ?: fragment.apply {
			unifiedProductsAdapter.value.hide()
			unifiedProductSpaceBelowAdapter.value.show(false)
		}
	}
}
