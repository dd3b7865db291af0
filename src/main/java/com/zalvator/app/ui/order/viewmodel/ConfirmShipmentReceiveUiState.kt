/*
 * Represents a shipment-receipt confirmation as loading, succeeded, or failed with a message.
 */
package com.zalvator.app.ui.order.viewmodel

sealed interface ConfirmShipmentReceiveUiState {

    object Loading : ConfirmShipmentReceiveUiState

    object Success : ConfirmShipmentReceiveUiState

    data class Error(val message: String) : ConfirmShipmentReceiveUiState
}
