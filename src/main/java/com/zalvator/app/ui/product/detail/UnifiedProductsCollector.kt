package com.zalvator.app.ui.product.detail

import com.zalvator.app.ui.product.detail.viewmodel.UnifiedProductsUiState
import kotlinx.coroutines.flow.FlowCollector

private class UnifiedProductsCollector<T>(
	private val fragment: ProductDetailFragment,
) : FlowCollector<T> {

	/**
	 * Every state other than Success, including a null value, hides the products and the space
	 * below them.
	 */
	override suspend fun emit(value: T) {
		(value as UnifiedProductsUiState as? UnifiedProductsUiState.Success)?.run {
			fragment.apply {
				unifiedProductsAdapter.setUnifiedProducts(data)
				unifiedProductSpaceBelowAdapter.show(true)
			}
		} ?: fragment.apply {
			unifiedProductsAdapter.hide()
			unifiedProductSpaceBelowAdapter.show(false)
		}
	}
}
