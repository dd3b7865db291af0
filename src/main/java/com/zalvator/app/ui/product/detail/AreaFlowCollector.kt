package com.zalvator.app.ui.product.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for area values. Stores the area in the view model
 * and fetches the service price again.
 */
internal class AreaFlowCollector<T : Number>(
	private val fragment: ProductDetailFragment,
) : FlowCollector<T> {

	/**
	 * Any numeric type is accepted; it is converted to Double before being stored. The service
	 * price is then fetched again.
	 */
	override suspend fun emit(value: T) {
		value.toDouble().apply {
			fragment.productDetailViewModel.area = this
			fragment.fetchServicePrice()
		}
	}
}
