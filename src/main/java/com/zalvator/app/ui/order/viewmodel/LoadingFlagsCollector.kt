package com.zalvator.app.ui.order.viewmodel

/** Writes the combined service and delivery booking flags. */
class LoadingFlagsCollector(private val imp: MyOrderViewModelImp) {
    /**
     * Both flags are written together so the two states stay consistent.
     */
    suspend operator fun invoke(serve: Boolean, deliver: Boolean) {
        imp.serviceBookingEnabledState.value = serve
        imp.deliveryBookingEnabledState.value = deliver
    }
}
