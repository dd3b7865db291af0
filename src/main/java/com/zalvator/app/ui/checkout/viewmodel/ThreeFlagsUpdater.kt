/*
 * Writes the three given booleans into their matching view-model state flows in order, each
 * replacing that flow's previous value.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.update

private suspend fun CheckoutViewModelImpl.ThreeFlagsUpdater  (
    canChangeShippingMethod: Boolean,
    showPointDiscount: Boolean,
    showDeliveryBooking: Boolean
) {
    canChangeShippingMethodFlow.update { canChangeShippingMethod }
    showZalvaTorPointDiscountFlow.update { showPointDiscount }
    showDeliveryBookingFlow.update { showDeliveryBooking }
}
