/*
 * Lists the user actions the area calculator row reports to its owner through a single callback.
 */
package com.zalvator.app.ui.product.detail.viewholder

sealed class AreaCalculatorAction {
	data class AreaReserveCheckedChange(val flag: Boolean) : AreaCalculatorAction()
	data class AreaReservePercentageChange(val percentage: Int) : AreaCalculatorAction()
	data class AreaChange(val area: Double) : AreaCalculatorAction()
}
