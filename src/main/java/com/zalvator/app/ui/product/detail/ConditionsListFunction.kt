package com.zalvator.app.ui.product.detail

import com.zalvator.app.ui.product.detail.adapter.ExpandableConditionsAdapter
import com.zalvator.model.model.product.detail.ConditionModel

/**
 * Observer that refreshes the expandable conditions adapter when the list changes.
 */
private class ConditionsListFunction(
	private val adapter: ExpandableConditionsAdapter,
) : (List<ConditionModel>) -> Unit {

	/**
	 * The whole list replaces the adapter's items each time, including an empty list.
	 */
	override fun invoke(list: List<ConditionModel>) {
		adapter.setItem(list)
	}
}
