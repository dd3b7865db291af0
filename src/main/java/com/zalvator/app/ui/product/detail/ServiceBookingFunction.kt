package com.zalvator.app.ui.product.detail

import com.zalvator.app.ui.product.detail.adapter.PriceSectionAdapter

/**
 * Function that forwards the service-booking flag to the [PriceSectionAdapter].
 *
 * @param adapter The [PriceSectionAdapter] whose service-booking state this object updates.
 */
private class ServiceBookingFunction(private val adapter: PriceSectionAdapter) : (Boolean) -> Unit {
	/**
	 * Each value is passed straight to the adapter; repeated values are forwarded as well.
	 */
	override fun invoke(isServiceBooking: Boolean) {
		adapter.updateServiceBooking(isServiceBooking)
	}
}
