/*
 * Declares the calls a screen makes into the order-detail view model: fetching an order's
 * shipment, fetching the delivery-booking flag, page entry and event tracking, and confirming
 * receipt, which returns a LiveData of ConfirmShipmentReceiveUiState to observe.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

interface Input {

    fun fetchOrderDetail(
        orderId: String,
        shipmentId: String
    )

    fun fetchFeatureFlagDeliveryBooking()

    fun addPageEntryPoint(pageDetail: PageDetail)

    fun eventContactCSClicked(entryPoint: String?)

    /**
     * totalAmount defaults to null, so callers can pass only the order.
     */
    fun eventOrderTrackingViewed(
        order: MobileOrderDetailShipmentModel,
        totalAmount: Double? = null
    )

    fun eventProductAcceptClicked(page: String)

    fun eventReturnProductClicked(skuNumber: String?)

    /* Posts confirmation that the shipment was received */
    fun confirmShipmentItemsReceive(shipmentId: String): LiveData<ConfirmShipmentReceiveUiState>
}
