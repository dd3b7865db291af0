/*
 * Declares what the shipment screen's view model exposes: its navigation arguments, read-only
 * flows for the option list and the current selection, and an Input surface for commands.
 */
package com.zalvator.app.ui.checkout.shipment.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.checkout.SellerQuotationRequest
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.ShipmentOptionArgs
import kotlinx.coroutines.flow.StateFlow

abstract class ShipmentViewModel() : BaseViewModel() {
    abstract val input: Input
    abstract val shipmentOptionArgs: ShipmentOptionArgs?
    abstract val shipmentOptionUiState: StateFlow<ShipmentOptionUiState>
    abstract val selectedShipmentFlow: StateFlow<DeliveryOptionModel>

    /**
     * Commands from the screen. mapShipmentToSellerQuotationRequest reads whatever selection is
     * current, so setSelectedShipment must be called before it for the new choice to count.
     */
    interface Input {
        fun setSelectedShipment(deliveryOptionModel: DeliveryOptionModel)
        fun getSelectedShipment(): DeliveryOptionModel?
        fun mapShipmentToSellerQuotationRequest(): SellerQuotationRequest
        fun getShipmentOptions()
    }
}
