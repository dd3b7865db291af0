/*
 * Defines the actions the shipment screen can send: going back, or saving a chosen delivery option
 * along with the quotation request and sale order references it applies to.
 */
package com.zalvator.app.ui.checkout.shipment.model

import com.zalvator.data.data.remote.checkout.SellerQuotationRequest
import com.zalvator.model.model.checkout.DeliveryOptionModel

sealed class ShipmentActions {
    data object BackClick : ShipmentActions()
    data class SaveShipmentOptionClick(
        val sellerQuotationRequest: SellerQuotationRequest,
        val selectedSaleOrderRefs: String,
        val selectedShipment: DeliveryOptionModel,
    ) : ShipmentActions()
}
