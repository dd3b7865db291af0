package com.zalvator.app.ui.product.detail

import androidx.lifecycle.Observer

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T> {

	/**
	 * Two adapters are equal when they wrap the same function, so the same function can be matched
	 * as a single observer.
	 */
	override fun equals(other: Any?): Boolean =
		if (other is Observer<*> && other is ObserverFunctionAdapter<*>) function == other.function
		else false

	override fun hashCode(): Int = function.hashCode()

	override fun onChanged(value: T) {
		function.invoke(value)
	}
}
