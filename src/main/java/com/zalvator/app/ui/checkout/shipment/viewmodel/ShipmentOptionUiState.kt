/*
 * Models the shipment option screen state: Initial before any options are published, then Success
 * holding the delivery options to show.
 */
package com.zalvator.app.ui.checkout.shipment.viewmodel

import com.zalvator.model.model.checkout.DeliveryOptionModel

sealed interface ShipmentOptionUiState {
    data object Initial : ShipmentOptionUiState
    data class Success(
        val shipmentOptions: List<DeliveryOptionModel>,
    ) : ShipmentOptionUiState
}
