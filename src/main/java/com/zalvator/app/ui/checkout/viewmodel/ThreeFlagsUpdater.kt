package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.update

private suspend fun CheckoutViewModelImpl.ThreeFlagsUpdater  (
    change: Boolean,
    show: Boolean,
    show1: Boolean
) {
    // The three flows are updated one by one, so collectors may see a mix of old and new values.
    canChangeShippingMethodFlow.update { change }
    showZalvaTorPointDiscountFlow.update { show }
    showDeliveryBookingFlow.update { show1 }
}
