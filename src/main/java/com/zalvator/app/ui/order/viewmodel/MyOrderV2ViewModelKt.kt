/*
 * Maps each order tab to the label sent as order_status_filtered in order analytics. The when has
 * no else branch, so each new TabMyOrderState needs a branch here.
 */
package com.zalvator.app.ui.order.viewmodel

import com.zalvator.model.model.order.TabMyOrderState

fun TabMyOrderState.toAnalyticsName(): String {
    return when (this) {
        TabMyOrderState.OrderToPay -> "To Pay"
        TabMyOrderState.OrderCompleted -> "To Review"
        TabMyOrderState.OrderToShip -> "To Ship"
        TabMyOrderState.OrderCancel -> "Cancel/Return"
        TabMyOrderState.OrderToReceive -> "To Receive"
        TabMyOrderState.ALL -> "All"
    }
}
