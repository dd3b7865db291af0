/*
 * Lists the commands a cancel-order screen calls: two cancel requests, loading reasons, firing the
 * reason event and three analytics events.
 */
package com.zalvator.app.ui.order.cancel.viewmodel

import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

interface Input {

    fun cancelOrder(request: CancelOrderRequest)

    fun cancelOrderByShipmentId(request: CancelOrderRequest)

    fun fetchCancelReason()

    fun sendEvent()

    fun eventCancelOrderRequestStarted(order: MobileOrderDetailShipmentModel, orderTotalAmount: Double?, isByShipment: Boolean)

    fun eventCancelOrderRequestStarted(data: GetOrderDetailModel)

    /**
     * reason is sent as the cancellation comment. The implementation takes the cancellation reason
     * from its own property.
     */
    fun eventCancelOrderRequestCompleted(orderId: String, orderStatus: String?, reason: String?)
}
