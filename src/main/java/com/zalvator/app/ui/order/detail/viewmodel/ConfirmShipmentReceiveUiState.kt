/*
 * Sealed states for confirming shipment receipt: Loading, Success, or Error carrying a message.
 */
package com.zalvator.app.ui.order.detail.viewmodel

sealed interface ConfirmShipmentReceiveUiState {
    object Loading : ConfirmShipmentReceiveUiState

    object Success : ConfirmShipmentReceiveUiState

    data class Error(val message: String) : ConfirmShipmentReceiveUiState
}
