package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.LiveDataScope

import kotlinx.coroutines.flow.FlowCollector

/**
 * Success collector for the receive flow: logs analytics and emits Success.
 */
class ReceiveSuccessEmitter(
    private val imp: MyOrderViewModelImp,
    private val scope: LiveDataScope<ConfirmShipmentReceiveUiState>
) : FlowCollector<Unit> {
    /**
     * Analytics is sent before Success, so it is recorded even if emitting suspends.
     */
    override suspend fun emit(value: Unit) {
        imp.sendEvent("Product Accept Completed", listOf("page" to "To Receive", "type" to "normal"))
        scope.emit(ConfirmShipmentReceiveUiState.Success)
    }
}
